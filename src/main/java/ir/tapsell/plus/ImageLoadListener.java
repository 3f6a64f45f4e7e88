/*
 * Glide listener that, on success, replaces a shimmer placeholder with the loaded image and can
 * add zoom and drag touch handling. On failure it changes nothing in the views and leaves the
 * result to Glide.
 */
package ir.tapsell.plus;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;

import ir.ralririo.presentation.activities.ActivityContent;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadListener implements RequestListener<Drawable> {
  /**
   * Applied through setAdjustViewBounds once the image is ready.
   */
  public final boolean adjustBounds;
  public final ImageView imageView;
  public final ActivityContent activity;
  public final ShimmerFrameLayout shimmerLayout;
  /**
   * When true, a ZoomDragTouchListener is installed on the image view after the load.
   */
  public final boolean enableTouch;

  public ImageLoadListener(
      ImageView imageView,
      boolean adjustBounds,
      ShimmerFrameLayout shimmerFrameLayout,
      boolean enableTouch,
      ActivityContent activityContent) {
    this.imageView = imageView;
    this.adjustBounds = adjustBounds;
    this.shimmerLayout = shimmerFrameLayout;
    this.enableTouch = enableTouch;
    this.activity = activityContent;
  }

  @Override // com.bumptech.glide.request.RequestListener
  public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
    // The call throws if target is null. Returning false tells Glide the failure was not handled
    // here, so its own handling continues.
    Intrinsics.checkNotNullParameter(target, l02.r(-15739661972484L));
    return false;
  }

  @Override // com.bumptech.glide.request.RequestListener
  public final boolean onResourceReady(
      Drawable resource,
      Object model,
      Target<Drawable> target,
      DataSource dataSource,
      boolean isFirstResource) {
    Drawable drawable = resource;
    l02.r(-15769726743556L);
    // Each of model, target and dataSource must be non-null, or the call throws before any view is
    // touched.
    Intrinsics.checkNotNullParameter(model, l02.r(-15808381449220L));
    Intrinsics.checkNotNullParameter(target, l02.r(-15834151252996L));
    Intrinsics.checkNotNullParameter(dataSource, l02.r(-15864216024068L));
    ImageView imageView = this.imageView;
    // 0 is View.VISIBLE, so the image becomes visible before the placeholder is hidden.
    imageView.setVisibility(0);
    imageView.setAdjustViewBounds(this.adjustBounds);
    ShimmerFrameLayout shimmerFrameLayout = this.shimmerLayout;
    shimmerFrameLayout.stopShimmer();
    // 8 is View.GONE, so the stopped shimmer stops taking up layout space.
    shimmerFrameLayout.setVisibility(8);
    if (this.enableTouch) {
      // The touch helper is built from the activity with mode 1 and handed to the listener
      // together with the image view.
      ActivityContainer touchGestureHelper = new ActivityContainer(this.activity, 1);
      imageView.setOnTouchListener(new ZoomDragTouchListener(touchGestureHelper, imageView));
    }
    // Returning false lets Glide set the drawable on the target itself.
    return false;
  }
}
