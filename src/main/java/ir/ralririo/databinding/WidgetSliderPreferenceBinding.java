/*
 * Builds the view binding for the widget_slider_preference layout, whose ConstraintLayout root
 * contains an icon container, an icon image, a material slider, and title and summary text. Both
 * inflate overloads inflate it unattached, add it to the parent only if asked, and call bind. bind
 * resolves five children by id, three of them framework ids from android.R rather than app ids.
 * The first child it cannot find stops it with a NullPointerException naming that id.
 */
package ir.ralririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;

import ir.ralririo.R;

/**
 * A view binding class for the layout {@link R.layout#widget_slider_preference}.
 */
public final class WidgetSliderPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name this is the LinearLayout wrapper found under the app's own R.id.icon, not an
   * image.
   */
  @NonNull
  public final LinearLayout icon;

  /**
   * The ImageView found under the framework id android.R.id.icon.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final Slider slider;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  private WidgetSliderPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout icon, @NonNull ImageView icon1, @NonNull Slider slider,
      @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.icon1 = icon1;
    this.slider = slider;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSliderPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSliderPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    var root = inflater.inflate(R.layout.widget_slider_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSliderPreferenceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.icon;
      var iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      // From here the ids come from android.R, so the layout must declare them with the android
      // namespace rather than as app ids.
      id = android.R.id.icon;
      var icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.slider;
      var slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // Summary and title also use framework ids, android.R.id.summary and android.R.id.title.
      id = android.R.id.summary;
      var summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      var title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Assignment follows the constructor's order: the container found first becomes icon, and
      // the framework image becomes icon1.
      return new WidgetSliderPreferenceBinding((ConstraintLayout) rootView, (LinearLayout) iconLayout,
          (ImageView) icon, (Slider) slider, (TextView) summary, (TextView) title);
    }
    // For a framework id, getResourceName reports a name in the android package, so the message
    // shows which namespace the missing id came from.
    var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
