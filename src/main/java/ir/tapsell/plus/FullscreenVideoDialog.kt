/*
 * Shows a given view full screen in a dialog with a transparent window background, inside a
 * container whose shape is set by a ratio string, and closes the dialog when a separate area is
 * tapped. All setup happens in onCreate, so the view is attached only when the dialog is first
 * created.
 */
package ir.tapsell.plus

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.codegames.aparatview.R

class FullscreenVideoDialog(
    context: Context,
    val target: View,
    val videoRecorder: io.sentry.android.replay.video.d
) : Dialog(
    context,
    android.R.style.Theme_Black_NoTitleBar_Fullscreen
) {
    val aspectRatio = "16:9"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        setContentView(R.layout.dialog_video_enabled_fullscreen)
        //set aspect ratio
        val container = findViewById<FrameLayout>(R.id.dvef_fullscreenContainer)
        // This cast only works if the layout places the container directly in a ConstraintLayout,
        // and dimensionRatio only takes effect once the params are assigned back below.
        val containerParams = container.layoutParams as ConstraintLayout.LayoutParams
        containerParams.dimensionRatio = aspectRatio
        container.layoutParams = containerParams
        findViewById<FrameLayout>(R.id.dvef_fullscreenContainer).addView(
            target,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        findViewById<View>(R.id.dvef_dismissArea).setOnClickListener { dismiss() }
    }
}
