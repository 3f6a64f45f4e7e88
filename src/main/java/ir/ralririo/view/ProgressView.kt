/*
 * Shows a loading indicator whose look comes from the style name saved under pref_progress_style,
 * falling back to AppConfig.defaultProgressStyle. During construction the init block touches the
 * lazy binding, which reads that style and inflates one of three layouts straight into this
 * LinearLayout. For the spinner layout, init then picks the indeterminate drawable from the same
 * style. Each instance reads the style once, so a changed preference only appears in views created
 * afterwards.
 */
package ir.ralririo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import ir.ralririo.databinding.ProgressMaterialBinding
import ir.ralririo.databinding.ProgressMaterialHorizontalBinding
import ir.ralririo.databinding.ProgressSpinkitBinding
import ir.tapsell.plus.AnimatedUnit
import ir.tapsell.plus.AnimatorFactory
import ir.tapsell.plus.AppConfig
import ir.tapsell.plus.Preferences
import ir.tapsell.plus.CircleSpriteDrawable
import ir.tapsell.plus.LoadingAnimatorDrawable
import ir.tapsell.plus.LoadingAnimator
import ir.tapsell.plus.ProgressIndicatorType

class ProgressView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    companion object {
        const val defaultIndex = 0

        /**
         * Chooses the layout from the style: the two Material types each get their own layout and
         * every other type uses the spinner layout; attachToParent true adds the inflated root as
         * a child of progressView.
         */
        @JvmStatic
        fun inflateBinding(progressView: ProgressView): ViewBinding {
            return when (progressView.progressStyle) {
                ProgressIndicatorType.MaterialCircular ->
                    ProgressMaterialBinding.inflate(progressView.layoutInflater, progressView, true)
                ProgressIndicatorType.MaterialHorizontal ->
                    ProgressMaterialHorizontalBinding.inflate(
                        progressView.layoutInflater,
                        progressView,
                        true
                    )
                else ->
                    ProgressSpinkitBinding.inflate(progressView.layoutInflater, progressView, true)
            }
        }
    }

    /**
     * Set before init runs because property initializers and init blocks execute in declaration
     * order; valueOf throws IllegalArgumentException if the stored string matches no constant name
     * exactly, e.g. a lowercase "wave".
     */
    private val progressStyle: ProgressIndicatorType = ProgressIndicatorType.valueOf(
        Preferences.getInstance().preferenceHelper.getString(
            "pref_progress_style",
            AppConfig.defaultProgressStyle.name
        )
    )

    private val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    private val binding: ViewBinding by lazy {
        inflateBinding(this)
    }

    /**
     * Reading binding here forces inflation during construction, so the children exist as soon as
     * the view is built; only the spinner layout gets a drawable assigned here, while the Material
     * layouts keep what their XML sets.
     */
    init {
        if (binding is ProgressSpinkitBinding) {
            // Any style not listed here falls through to LoadingAnimatorDrawable(6).
            val indeterminateDrawable: AnimatedUnit = when (progressStyle) {
                ProgressIndicatorType.RotatingPlane -> LoadingAnimator(2)
                ProgressIndicatorType.DoubleBounce -> LoadingAnimatorDrawable(2)
                ProgressIndicatorType.Wave -> LoadingAnimatorDrawable(8)
                ProgressIndicatorType.WanderingCubes -> LoadingAnimatorDrawable(7)
                ProgressIndicatorType.Pulse -> AnimatorFactory(4)
                ProgressIndicatorType.ChasingDots -> LoadingAnimatorDrawable(0)
                ProgressIndicatorType.Circle -> CircleSpriteDrawable(0)
                ProgressIndicatorType.CubeGrid -> LoadingAnimatorDrawable(1)
                ProgressIndicatorType.FadingCircle -> CircleSpriteDrawable(1)
                ProgressIndicatorType.FoldingCube -> LoadingAnimatorDrawable(3)
                ProgressIndicatorType.RotatingCircle -> AnimatorFactory(5, false)
                else -> LoadingAnimatorDrawable(6)
            }
            (binding as ProgressSpinkitBinding).progressView.indeterminateDrawable = indeterminateDrawable
        }
    }
}
