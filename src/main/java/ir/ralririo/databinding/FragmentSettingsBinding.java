/*
 * Wraps the settings screen, a scrolling root holding three expandable sections, their titles and
 * a footer spacer. Three children are included layouts, each exposed as its own nested binding
 * rather than a raw view. inflate hands the new root to bind. bind resolves every child by id in
 * declaration order, wraps each included root with that layout's own bind, and builds the object
 * only when nothing is missing. A failure inside a nested bind propagates out directly, so its
 * message names the nested layout's missing view, not one of this layout's ids.
 */
package ir.ralririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralririo.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ExpandableLayout contentExpandable;

  /**
   * A nested binding built from the view found under content_layout; its own fields reach the
   * included layout's children.
   */
  @NonNull
  public final SettingsContentBinding contentLayout;

  @NonNull
  public final ExpandableLayout displayExpandable;

  @NonNull
  public final SettingsDisplayBinding displayLayout;

  @NonNull
  public final TextView displayTitle;

  @NonNull
  public final TextView etcTitle;

  @NonNull
  public final TextView fontTitle;

  @NonNull
  public final Space footerSpace;

  @NonNull
  public final ExpandableLayout miscExpandable;

  @NonNull
  public final SettingsMiscBinding miscLayout;

  @NonNull
  public final ScrollView settingsContainer;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull ExpandableLayout contentExpandable, @NonNull SettingsContentBinding contentLayout,
      @NonNull ExpandableLayout displayExpandable, @NonNull SettingsDisplayBinding displayLayout,
      @NonNull TextView displayTitle, @NonNull TextView etcTitle, @NonNull TextView fontTitle,
      @NonNull Space footerSpace, @NonNull ExpandableLayout miscExpandable,
      @NonNull SettingsMiscBinding miscLayout, @NonNull ScrollView settingsContainer) {
    this.rootView = rootView;
    this.contentExpandable = contentExpandable;
    this.contentLayout = contentLayout;
    this.displayExpandable = displayExpandable;
    this.displayLayout = displayLayout;
    this.displayTitle = displayTitle;
    this.etcTitle = etcTitle;
    this.fontTitle = fontTitle;
    this.footerSpace = footerSpace;
    this.miscExpandable = miscExpandable;
    this.miscLayout = miscLayout;
    this.settingsContainer = settingsContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so parent only supplies layout parameters. When attachToParent is true,
   * parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error report below.
    int id;
    missingId: {
      id = R.id.content_expandable;
      ExpandableLayout contentExpandable = ViewBindings.findChildViewById(rootView, id);
      if (contentExpandable == null) {
        break missingId;
      }

      id = R.id.content_layout;
      // Held as a plain View because only its presence is checked here; its children are resolved
      // by SettingsContentBinding.bind in the next step.
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a missing view inside the included layout throws
      // from here even if a later view of this layout is also absent.
      SettingsContentBinding binding_contentLayout = SettingsContentBinding.bind(contentLayout);

      id = R.id.display_expandable;
      ExpandableLayout displayExpandable = ViewBindings.findChildViewById(rootView, id);
      if (displayExpandable == null) {
        break missingId;
      }

      id = R.id.display_layout;
      View displayLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayLayout == null) {
        break missingId;
      }
      SettingsDisplayBinding binding_displayLayout = SettingsDisplayBinding.bind(displayLayout);

      id = R.id.display_title;
      TextView displayTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayTitle == null) {
        break missingId;
      }

      id = R.id.etc_title;
      TextView etcTitle = ViewBindings.findChildViewById(rootView, id);
      if (etcTitle == null) {
        break missingId;
      }

      id = R.id.font_title;
      TextView fontTitle = ViewBindings.findChildViewById(rootView, id);
      if (fontTitle == null) {
        break missingId;
      }

      id = R.id.footer_space;
      Space footerSpace = ViewBindings.findChildViewById(rootView, id);
      if (footerSpace == null) {
        break missingId;
      }

      id = R.id.misc_expandable;
      ExpandableLayout miscExpandable = ViewBindings.findChildViewById(rootView, id);
      if (miscExpandable == null) {
        break missingId;
      }

      id = R.id.misc_layout;
      View miscLayout = ViewBindings.findChildViewById(rootView, id);
      if (miscLayout == null) {
        break missingId;
      }
      SettingsMiscBinding binding_miscLayout = SettingsMiscBinding.bind(miscLayout);

      // settingsContainer is not looked up: it is the root itself, and the cast throws
      // ClassCastException for any other root type.
      ScrollView settingsContainer = (ScrollView) rootView;

      return new FragmentSettingsBinding((ScrollView) rootView, contentExpandable,
          binding_contentLayout, displayExpandable, binding_displayLayout, displayTitle, etcTitle,
          fontTitle, footerSpace, miscExpandable, binding_miscLayout, settingsContainer);
    }
    // id still holds the value set just before the failed lookup, e.g. footer_space when that is
    // the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
