/*
 * Binds the quick_settings layout, whose root is a LinearLayout, to nineteen typed child views so
 * callers avoid repeated id lookups. inflate builds the view tree and passes its root to bind.
 * bind looks up every child by id in a fixed order and builds the binding only when all are
 * present. The first absent id ends the search and is reported by resource name in a
 * NullPointerException, so a partly matching layout never yields a binding with null fields.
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

import com.google.android.material.slider.Slider;

import ir.ralririo.R;

public final class QuickSettingsBinding implements ViewBinding {
  /**
   * The inflated or supplied root, returned by getRoot. Each public field below was found under it
   * by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentFont;

  @NonNull
  public final TextView currentTheme;

  @NonNull
  public final TextView fge;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout mFontLayout;

  @NonNull
  public final LinearLayout mFontSizeLayout;

  @NonNull
  public final LinearLayout mGoDown;

  @NonNull
  public final LinearLayout mGoUp;

  @NonNull
  public final LinearLayout mShare;

  /**
   * This field is typed as the Material Slider, so the view with id m_slider_font_size must be
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Slider mSliderFontSize;

  @NonNull
  public final TextView rty;

  @NonNull
  public final TextView s;

  @NonNull
  public final ImageView sd;

  @NonNull
  public final ImageView sdg;

  @NonNull
  public final TextView ss;

  @NonNull
  public final ImageView themeImg;

  @NonNull
  public final LinearLayout themeLayout;

  @NonNull
  public final TextView themeTv;

  @NonNull
  public final ImageView z;

  /**
   * Private, so instances are made only by bind after every argument has been found, and no field
   * is null.
   */
  private QuickSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView currentFont,
      @NonNull TextView currentTheme, @NonNull TextView fge, @NonNull ImageView imageView,
      @NonNull LinearLayout mFontLayout, @NonNull LinearLayout mFontSizeLayout,
      @NonNull LinearLayout mGoDown, @NonNull LinearLayout mGoUp, @NonNull LinearLayout mShare,
      @NonNull Slider mSliderFontSize, @NonNull TextView rty, @NonNull TextView s,
      @NonNull ImageView sd, @NonNull ImageView sdg, @NonNull TextView ss,
      @NonNull ImageView themeImg, @NonNull LinearLayout themeLayout, @NonNull TextView themeTv,
      @NonNull ImageView z) {
    this.rootView = rootView;
    this.currentFont = currentFont;
    this.currentTheme = currentTheme;
    this.fge = fge;
    this.imageView = imageView;
    this.mFontLayout = mFontLayout;
    this.mFontSizeLayout = mFontSizeLayout;
    this.mGoDown = mGoDown;
    this.mGoUp = mGoUp;
    this.mShare = mShare;
    this.mSliderFontSize = mSliderFontSize;
    this.rty = rty;
    this.s = s;
    this.sd = sd;
    this.sdg = sdg;
    this.ss = ss;
    this.themeImg = themeImg;
    this.themeLayout = themeLayout;
    this.themeTv = themeTv;
    this.z = z;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and false
    // keeps the result the layout root instead of parent. Attaching is done by hand below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.quick_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a view tree built from quick_settings, whether it was inflated here or elsewhere. It
   * returns only a complete binding, or it throws.
   */
  @NonNull
  public static QuickSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // The lookup order decides which id is reported. If current_font is present but current_theme
    // and fge are both absent, the break at current_theme leaves id as R.id.current_theme, and fge
    // is never searched.
    missingId: {
      id = R.id.current_font;
      TextView currentFont = ViewBindings.findChildViewById(rootView, id);
      if (currentFont == null) {
        break missingId;
      }

      id = R.id.current_theme;
      TextView currentTheme = ViewBindings.findChildViewById(rootView, id);
      if (currentTheme == null) {
        break missingId;
      }

      id = R.id.fge;
      TextView fge = ViewBindings.findChildViewById(rootView, id);
      if (fge == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.m_font_layout;
      LinearLayout mFontLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFontLayout == null) {
        break missingId;
      }

      id = R.id.m_font_size_layout;
      LinearLayout mFontSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFontSizeLayout == null) {
        break missingId;
      }

      id = R.id.m_go_down;
      LinearLayout mGoDown = ViewBindings.findChildViewById(rootView, id);
      if (mGoDown == null) {
        break missingId;
      }

      id = R.id.m_go_up;
      LinearLayout mGoUp = ViewBindings.findChildViewById(rootView, id);
      if (mGoUp == null) {
        break missingId;
      }

      id = R.id.m_share;
      LinearLayout mShare = ViewBindings.findChildViewById(rootView, id);
      if (mShare == null) {
        break missingId;
      }

      id = R.id.m_slider_font_size;
      Slider mSliderFontSize = ViewBindings.findChildViewById(rootView, id);
      if (mSliderFontSize == null) {
        break missingId;
      }

      id = R.id.rty;
      TextView rty = ViewBindings.findChildViewById(rootView, id);
      if (rty == null) {
        break missingId;
      }

      id = R.id.s;
      TextView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.sd;
      ImageView sd = ViewBindings.findChildViewById(rootView, id);
      if (sd == null) {
        break missingId;
      }

      id = R.id.sdg;
      ImageView sdg = ViewBindings.findChildViewById(rootView, id);
      if (sdg == null) {
        break missingId;
      }

      id = R.id.ss;
      TextView ss = ViewBindings.findChildViewById(rootView, id);
      if (ss == null) {
        break missingId;
      }

      id = R.id.theme_img;
      ImageView themeImg = ViewBindings.findChildViewById(rootView, id);
      if (themeImg == null) {
        break missingId;
      }

      id = R.id.theme_layout;
      LinearLayout themeLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeLayout == null) {
        break missingId;
      }

      id = R.id.theme_tv;
      TextView themeTv = ViewBindings.findChildViewById(rootView, id);
      if (themeTv == null) {
        break missingId;
      }

      id = R.id.z;
      ImageView z = ViewBindings.findChildViewById(rootView, id);
      if (z == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root itself is cast here, so a root
      // that is not a LinearLayout throws ClassCastException even with every child present.
      return new QuickSettingsBinding((LinearLayout) rootView, currentFont, currentTheme, fge,
          imageView, mFontLayout, mFontSizeLayout, mGoDown, mGoUp, mShare, mSliderFontSize, rty, s,
          sd, sdg, ss, themeImg, themeLayout, themeTv, z);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view surfaces as this NullPointerException. For example,
    // removing theme_tv gives a message naming theme_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
