package ir.tapsell.plus

import android.animation.ValueAnimator
import android.widget.LinearLayout

/**
 * One listener served many animations, chosen by type; only the app's own case is kept: the
 * target is a LinearLayout and animatedValue an Int ARGB color, which becomes its background (type
 * 8, VoicePlayerView's highlight). Any other target or value makes the cast throw.
 */
class TaggedAnimatorUpdateListener(private val target: Any, private val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layout = target as LinearLayout
        layout.setBackgroundColor(animation.animatedValue as Int)
    }

}
