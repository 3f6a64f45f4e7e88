/*
 * Binds a LinearLayout root holding a ViewPager2 and an IndicatorView from the zhpan indicator
 * library. The binding only exposes the two views; nothing here connects the indicator to the
 * pager's pages. bind requires both children, checking pageIndicatorView before viewpager, and
 * throws naming the first one absent.
 */
package ir.ralririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import ir.ralririo.R;

public final class LayoutImgGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorView pageIndicatorView;

  /**
   * ViewPager2 is a RecyclerView-based pager and shows nothing until an adapter is set on it.
   */
  @NonNull
  public final ViewPager2 viewpager;

  private LayoutImgGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorView pageIndicatorView, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.pageIndicatorView = pageIndicatorView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImgGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so parent only supplies layout parameters. With attachToParent true
   * the parent must be non-null, as addView is called on it directly.
   */
  @NonNull
  public static LayoutImgGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_img_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImgGalleryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error report below.
    int id;
    missingId: {
      id = R.id.pageIndicatorView;
      IndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root cast throws ClassCastException
      // for any root that is not a LinearLayout.
      return new LayoutImgGalleryBinding((LinearLayout) rootView, pageIndicatorView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
