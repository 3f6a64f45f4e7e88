/*
 * Binds a FrameLayout root holding an ImageView and a ShimmerFrameLayout from the Facebook Shimmer
 * library. Both children are required: bind looks up image first, then shimmer_frame, and throws
 * naming the first one it cannot find.
 */
package ir.ralririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.ralririo.R;

public final class LayoutImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShimmerFrameLayout shimmerFrame;

  private LayoutImgBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ShimmerFrameLayout shimmerFrame) {
    this.rootView = rootView;
    this.image = image;
    this.shimmerFrame = shimmerFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false, so parent only shapes the root's layout parameters. attachToParent
   * true requires a non-null parent, because the root is then added with addView.
   */
  @NonNull
  public static LayoutImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error report below.
    int id;
    // Lookup order matters only for the message: if both children are missing, id is still image
    // at the break, and only that one is reported.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.shimmer_frame;
      ShimmerFrameLayout shimmerFrame = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrame == null) {
        break missingId;
      }

      return new LayoutImgBinding((FrameLayout) rootView, image, shimmerFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the id to package:type/entry form and throws
    // Resources.NotFoundException if the id is unknown to the root's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
