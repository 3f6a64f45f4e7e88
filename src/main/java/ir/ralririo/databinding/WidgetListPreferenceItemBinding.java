/*
 * Builds the view binding for one row of a single-choice list: a LinearLayout root holding an
 * icon, a name label and a radio button. Either inflate overload inflates
 * widget_list_preference_item without attaching it, adds it to the parent only when asked, and
 * hands it to bind. bind resolves the three children in the order icon, name, radio button. It
 * fails on the first one absent by throwing a NullPointerException that carries that view's
 * resource name.
 */
package ir.ralririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralririo.R;

/**
 * A view binding class for the layout {@link R.layout#widget_list_preference_item}.
 */
public final class WidgetListPreferenceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadioButton radioButton;

  private WidgetListPreferenceItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetListPreferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetListPreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; with attachToParent true, a null parent fails
    // at addView.
    var root = inflater.inflate(R.layout.widget_list_preference_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetListPreferenceItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break leaves id set to the lookup that returned null; reaching the return inside the block
    // means all three lookups succeeded.
    missingId: {
      id = R.id.icon;
      var icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      var name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This lookup runs last, so if several views are missing the error names the earliest in the
      // order icon, name, radio button.
      id = R.id.radio_button;
      var radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind only accepts a view whose root matches this
      // layout.
      return new WidgetListPreferenceItemBinding((LinearLayout) rootView, (ImageView) icon,
          (TextView) name, (RadioButton) radioButton);
    }
    // getResourceName throws its own Resources.NotFoundException if the id has no entry in the
    // view's resources.
    var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
