/*
 * Binds the settings_misc layout, whose root is a LinearLayout, to seven typed children: three
 * TextViews, two ConstraintLayouts, a MaterialDivider and a SwitchMaterial. inflate creates the
 * tree and passes the root to bind. bind searches the ids in a fixed order and returns a binding
 * only when all seven are found. Otherwise it throws a NullPointerException naming the first
 * absent id.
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

public final class SettingsMiscBinding implements ViewBinding {
  /**
   * The root from inflate or from the argument to bind, returned by getRoot. Every public field
   * was found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appInfo;

  @NonNull
  public final TextView cacheAmount;

  @NonNull
  public final ConstraintLayout cacheView;

  @NonNull
  public final TextView currentVersion;

  @NonNull
  public final MaterialDivider etcDivider;

  @NonNull
  public final SwitchMaterial pushSwitch;

  @NonNull
  public final ConstraintLayout versionView;

  /**
   * Private, so a binding exists only after bind has found all seven children.
   */
  private SettingsMiscBinding(@NonNull LinearLayout rootView, @NonNull TextView appInfo,
      @NonNull TextView cacheAmount, @NonNull ConstraintLayout cacheView,
      @NonNull TextView currentVersion, @NonNull MaterialDivider etcDivider,
      @NonNull SwitchMaterial pushSwitch, @NonNull ConstraintLayout versionView) {
    this.rootView = rootView;
    this.appInfo = appInfo;
    this.cacheAmount = cacheAmount;
    this.cacheView = cacheView;
    this.currentVersion = currentVersion;
    this.etcDivider = etcDivider;
    this.pushSwitch = pushSwitch;
    this.versionView = versionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsMiscBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsMiscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and false makes inflate return the root itself. With
    // attachToParent true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_misc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsMiscBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Searching stops at the first null. If only version_view is absent, six lookups succeed and
    // id ends as R.id.version_view.
    missingId: {
      id = R.id.app_info;
      TextView appInfo = ViewBindings.findChildViewById(rootView, id);
      if (appInfo == null) {
        break missingId;
      }

      id = R.id.cache_amount;
      TextView cacheAmount = ViewBindings.findChildViewById(rootView, id);
      if (cacheAmount == null) {
        break missingId;
      }

      id = R.id.cache_view;
      ConstraintLayout cacheView = ViewBindings.findChildViewById(rootView, id);
      if (cacheView == null) {
        break missingId;
      }

      id = R.id.current_version;
      TextView currentVersion = ViewBindings.findChildViewById(rootView, id);
      if (currentVersion == null) {
        break missingId;
      }

      id = R.id.etc_divider;
      MaterialDivider etcDivider = ViewBindings.findChildViewById(rootView, id);
      if (etcDivider == null) {
        break missingId;
      }

      id = R.id.push_switch;
      SwitchMaterial pushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.version_view;
      ConstraintLayout versionView = ViewBindings.findChildViewById(rootView, id);
      if (versionView == null) {
        break missingId;
      }

      // Reached only after every lookup, so the root cast is the last check. A root of another
      // class throws ClassCastException.
      return new SettingsMiscBinding((LinearLayout) rootView, appInfo, cacheAmount, cacheView,
          currentVersion, etcDivider, pushSwitch, versionView);
    }
    // getResourceName gives the full resource name of the id left by the failed lookup, for use in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
