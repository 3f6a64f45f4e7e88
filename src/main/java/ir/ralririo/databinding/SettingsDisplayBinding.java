/*
 * Binds the settings_display layout, whose root is a LinearLayout, to four typed children: a
 * SwitchMaterial, a TextView, a MaterialDivider and a ConstraintLayout. inflate delegates to bind,
 * which finds each child by id in order. bind builds the binding only when all four exist, and
 * otherwise throws a NullPointerException that names the first missing id.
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
import com.google.android.material.switchmaterial.SwitchMaterial;

import ir.ralririo.R;

public final class SettingsDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as SwitchMaterial, so the caffeine_switch view must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchMaterial caffeineSwitch;

  @NonNull
  public final TextView currentTheme;

  @NonNull
  public final MaterialDivider displayDivider;

  @NonNull
  public final ConstraintLayout themeView;

  private SettingsDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial caffeineSwitch, @NonNull TextView currentTheme,
      @NonNull MaterialDivider displayDivider, @NonNull ConstraintLayout themeView) {
    this.rootView = rootView;
    this.caffeineSwitch = caffeineSwitch;
    this.currentTheme = currentTheme;
    this.displayDivider = displayDivider;
    this.themeView = themeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView returns the layout root rather than parent. It also
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.settings_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDisplayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // If caffeine_switch and theme_view are both absent, the first check breaks out, so only
    // caffeine_switch is named in the exception.
    missingId: {
      id = R.id.caffeine_switch;
      SwitchMaterial caffeineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (caffeineSwitch == null) {
        break missingId;
      }

      id = R.id.current_theme;
      TextView currentTheme = ViewBindings.findChildViewById(rootView, id);
      if (currentTheme == null) {
        break missingId;
      }

      id = R.id.display_divider;
      MaterialDivider displayDivider = ViewBindings.findChildViewById(rootView, id);
      if (displayDivider == null) {
        break missingId;
      }

      id = R.id.theme_view;
      ConstraintLayout themeView = ViewBindings.findChildViewById(rootView, id);
      if (themeView == null) {
        break missingId;
      }

      // The root is cast after the four lookups, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new SettingsDisplayBinding((LinearLayout) rootView, caffeineSwitch, currentTheme,
          displayDivider, themeView);
    }
    // id holds the last id tried, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
