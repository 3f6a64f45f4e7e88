/*
 * Binds the settings_content layout, whose root is a LinearLayout, to eight typed child views,
 * including two Material Sliders and a ConstraintLayout. inflate builds the tree and delegates to
 * bind, which searches each id in turn under the root. bind constructs the binding only once all
 * eight are found. A missing id becomes its resource name in a NullPointerException.
 */
package ir.ralririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.slider.Slider;

import ir.ralririo.R;

public final class SettingsContentBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts it to LinearLayout only after the child lookups, so a
   * root of a different type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentFont;

  @NonNull
  public final MaterialDivider fontDivider;

  @NonNull
  public final TextView fontSample;

  @NonNull
  public final Slider fontSizeSlider;

  @NonNull
  public final LinearLayout fontSizeView;

  /**
   * Must be a ConstraintLayout in the layout. A view of any other class under font_view makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout fontView;

  @NonNull
  public final Slider lineSpaceSlider;

  @NonNull
  public final LinearLayout lineSpaceView;

  /**
   * Only bind calls this, after its null checks, so all nine references are non-null.
   */
  private SettingsContentBinding(@NonNull LinearLayout rootView, @NonNull TextView currentFont,
      @NonNull MaterialDivider fontDivider, @NonNull TextView fontSample,
      @NonNull Slider fontSizeSlider, @NonNull LinearLayout fontSizeView,
      @NonNull ConstraintLayout fontView, @NonNull Slider lineSpaceSlider,
      @NonNull LinearLayout lineSpaceView) {
    this.rootView = rootView;
    this.currentFont = currentFont;
    this.fontDivider = fontDivider;
    this.fontSample = fontSample;
    this.fontSizeSlider = fontSizeSlider;
    this.fontSizeView = fontSizeView;
    this.fontView = fontView;
    this.lineSpaceSlider = lineSpaceSlider;
    this.lineSpaceView = lineSpaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and makes it return the layout root. The manual
    // addView after it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.settings_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Example: with every view present except line_space_slider, six lookups succeed and id ends
    // as R.id.line_space_slider. line_space_view is never looked up.
    missingId: {
      id = R.id.current_font;
      TextView currentFont = ViewBindings.findChildViewById(rootView, id);
      if (currentFont == null) {
        break missingId;
      }

      id = R.id.font_divider;
      MaterialDivider fontDivider = ViewBindings.findChildViewById(rootView, id);
      if (fontDivider == null) {
        break missingId;
      }

      id = R.id.font_sample;
      TextView fontSample = ViewBindings.findChildViewById(rootView, id);
      if (fontSample == null) {
        break missingId;
      }

      id = R.id.font_size_slider;
      Slider fontSizeSlider = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeSlider == null) {
        break missingId;
      }

      id = R.id.font_size_view;
      LinearLayout fontSizeView = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeView == null) {
        break missingId;
      }

      id = R.id.font_view;
      ConstraintLayout fontView = ViewBindings.findChildViewById(rootView, id);
      if (fontView == null) {
        break missingId;
      }

      id = R.id.line_space_slider;
      Slider lineSpaceSlider = ViewBindings.findChildViewById(rootView, id);
      if (lineSpaceSlider == null) {
        break missingId;
      }

      id = R.id.line_space_view;
      LinearLayout lineSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (lineSpaceView == null) {
        break missingId;
      }

      // All eight children were found, and only now is the root cast.
      return new SettingsContentBinding((LinearLayout) rootView, currentFont, fontDivider,
          fontSample, fontSizeSlider, fontSizeView, fontView, lineSpaceSlider, lineSpaceView);
    }
    // Converts the last id tried into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
