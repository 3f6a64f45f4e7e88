/*
 * Glide request listener for one gallery pager page. When the image arrives, it stops and hides
 * the shimmer placeholder, shows the image view and attaches a ZoomDragTouchListener to it. That
 * listener is built with an ActivityContainer made from the adapter's context, so the context must
 * be an Activity.
 */
package ir.ralririo.presentation.adapter

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import ir.tapsell.plus.ActivityContainer
import ir.tapsell.plus.ZoomDragTouchListener

class GalleryImageLoadListener(val viewHolder: GalleryPagerAdapter.ViewHolder, val pagerAdapter: GalleryPagerAdapter) : RequestListener<Drawable?> {


    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        viewHolder.binding.shimmerFrame.stopShimmer()
        viewHolder.binding.shimmerFrame.visibility = View.GONE
        viewHolder.binding.image.visibility = View.VISIBLE
        viewHolder.binding.image.adjustViewBounds = true
        // The cast throws ClassCastException if the adapter was given a context that is not an
        // Activity.
        val activity: Activity = pagerAdapter.context as Activity
        val helper = ActivityContainer(activity, 1)
        // Attach the gesture handler to the loaded image
        val image: View? = viewHolder.binding.image
        if (image == null) {
            throw IllegalArgumentException("Target view must not be null")
        }
        image.setOnTouchListener(ZoomDragTouchListener(helper, image))

        // Returning false lets Glide go on to set the drawable on the target itself; returning
        // true would leave the view unfilled.
        return false
    }

    /**
     * Returning false leaves the failure to Glide's usual handling; the shimmer is not stopped
     * here, so the placeholder stays.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
        return false
    }


}
