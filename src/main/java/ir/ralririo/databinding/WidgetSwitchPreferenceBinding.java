/*
 * Builds the view binding for the widget_switch_preference layout, whose root element is itself a
 * MaterialSwitch, so no child lookup is needed. inflate inflates it unattached, optionally adds it
 * to the parent, and bind wraps that one view. rootView and switchWidget always refer to the same
 * MaterialSwitch.
 */
package ir.ralririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;

import ir.ralririo.R;

/**
 * A view binding class for the layout {@link R.layout#widget_switch_preference}.
 */
public final class WidgetSwitchPreferenceBinding implements ViewBinding {

  @NonNull
  private final MaterialSwitch rootView;

  /** The root view itself, which is the switch. */
  @NonNull
  public final MaterialSwitch switchWidget;

  private WidgetSwitchPreferenceBinding(@NonNull MaterialSwitch rootView, @NonNull MaterialSwitch switchWidget) {
    this.rootView = rootView;
    this.switchWidget = switchWidget;
  }

  @Override
  @NonNull
  public MaterialSwitch getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSwitchPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSwitchPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the switch; addView does, so parent must be non-null when
    // attachToParent is true.
    var root = inflater.inflate(R.layout.widget_switch_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSwitchPreferenceBinding bind(@NonNull View rootView) {
    // This explicit check replaces the per-id lookups the other bindings use, since there is no
    // child to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // One cast result serves both fields; a root that is not a MaterialSwitch fails here with a
    // ClassCastException.
    return new WidgetSwitchPreferenceBinding((MaterialSwitch) rootView, (MaterialSwitch) rootView);
  }
}
