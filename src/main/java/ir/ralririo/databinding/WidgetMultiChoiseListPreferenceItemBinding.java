/*
 * Builds the view binding for one row of a multi-choice list: a LinearLayout root holding a
 * material checkbox, an icon and a name label. The inflate overloads inflate
 * widget_multi_choise_list_preference_item without attaching it, then add it to the parent only on
 * request, and finally call bind. bind checks the children in the order checkbox, icon, name and
 * stops at the first one absent. The exception it then throws names that view's id as a resource
 * name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import ir.ralririo.R;

/**
 * A view binding class for the layout {@link R.layout#widget_multi_choise_list_preference_item}.
 */
public final class WidgetMultiChoiseListPreferenceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private WidgetMultiChoiseListPreferenceItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull ImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMultiChoiseListPreferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMultiChoiseListPreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so passing attachToParent true with a null parent
    // fails at addView.
    var root = inflater.inflate(R.layout.widget_multi_choise_list_preference_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMultiChoiseListPreferenceItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block lets each missing view exit to a single error path; id always holds the id
    // whose lookup returned null.
    missingId: {
      // The checkbox is looked up first, so it is the one reported when it and other views are all
      // absent.
      id = R.id.checkbox;
      var checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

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

      // Casting to MaterialCheckBox requires that exact class or a subclass in the layout; a plain
      // CheckBox under this id fails with a ClassCastException.
      return new WidgetMultiChoiseListPreferenceItemBinding((LinearLayout) rootView,
          (MaterialCheckBox) checkbox, (ImageView) icon, (TextView) name);
    }
    // This line is reached only through a break, so id is never a value whose lookup succeeded.
    var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
