package ir.tapsell.plus

import android.animation.ValueAnimator
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.core.graphics.ColorUtils
import androidx.drawerlayout.widget.DrawerLayout
import androidx.media3.ui.DefaultTimeBar

import com.google.android.material.internal.ClippableRoundedCornerLayout

/**
 * One listener serves many animations, chosen by type. The target must be the class that branch
 * casts to, and animatedValue must be a Float for types 2, 3, 4, 6 and 7 and an Int otherwise, or
 * the cast throws.
 */
class TaggedAnimatorUpdateListener(private val target: Any, private val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                DefaultTimeBar.a(target as DefaultTimeBar, animation)
            }

            1 -> {
                val drawerLayout = target as DrawerLayout
                val startColor = DrawerScrim.startAlpha
                // Only the alpha changes with animatedFraction, starting from
                // DrawerScrim.startAlpha and ending at 0. The base color stays fixed.
                drawerLayout.setScrimColor(
                    ColorUtils.setAlphaComponent(
                        -1728053248,
                        AnimationMath.lerp(
                            animation.animatedFraction,
                            startColor,
                            0
                        )
                    )
                )
            }

            2 -> {
                val searchView = target as FadeController
                val progress = animation.animatedValue as Float
                searchView.view.setAlpha(progress)
            }

            3 -> {
                val materialShapeDrawable = target as FadingDrawable
                val animatedProgress = animation.animatedValue as Float
                // Progress from 0 to 1 is scaled to an alpha of 0–255 and truncated, so 0.5 gives
                // 127.
                materialShapeDrawable.alphaTarget.setAlpha((255F * animatedProgress).toInt())
                materialShapeDrawable.fadeProgress = animatedProgress
            }

            4 -> {
                val clippableRoundedCornerLayout = target as ClippableRoundedCornerLayout
                val cornerRadius = animation.animatedValue as Float
                clippableRoundedCornerLayout.a(
                    clippableRoundedCornerLayout.left,
                    clippableRoundedCornerLayout.top,
                    clippableRoundedCornerLayout.right,
                    clippableRoundedCornerLayout.bottom,
                    cornerRadius
                )
            }

            // This ignores the animated value and forces the view invisible on every frame.
            5 -> {
                (target as View).alpha = 0F
            }

            6 -> {
                val drawable = target as DrawerArrowDrawable
                drawable.progress = animation.animatedValue as Float
            }

            7 ->{
                val view = target as FloatAnimationTarget
                view.update(animation.animatedValue as Float)
            }

            else -> {
                // Any type not listed, including 8 from VoicePlayerView, treats the value as an
                // ARGB color.
                val layout = target as LinearLayout
                layout.setBackgroundColor(animation.animatedValue as Int)
            }
        }
    }

}
