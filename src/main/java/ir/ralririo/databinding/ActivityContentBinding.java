package ir.ralririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.ralririo.R;
import ir.ralririo.view.ProgressView;

/**
 * Binding for activity_content, the reader. The toolbar is a direct child of an AppBarLayout;
 * the fab and the bottom app bar are direct children of the root CoordinatorLayout.
 */
public final class ActivityContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final LinearLayout contentLinear;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout jumpToNextLayout;

  @NonNull
  public final ConstraintLayout musicBar;

  @NonNull
  public final ImageView musicBarClose;

  @NonNull
  public final ImageView musicBarNext;

  @NonNull
  public final ImageView musicBarPlay;

  @NonNull
  public final ImageView musicBarPrev;

  @NonNull
  public final TextView musicBarTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView next;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final TextView nextPostTitle;

  @NonNull
  public final ImageView prev;

  @NonNull
  public final LinearLayout prevLayout;

  @NonNull
  public final TextView prevPostTitle;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final ImageView searchBarClose;

  @NonNull
  public final TextView searchBarText;

  @NonNull
  public final FrameLayout standardBanner;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout webViewContainer;

  private ActivityContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull BottomNavigationView bottomNavigation,
      @NonNull LinearLayout contentLinear, @NonNull FloatingActionButton fab,
      @NonNull LinearLayout jumpToNextLayout, @NonNull ConstraintLayout musicBar,
      @NonNull ImageView musicBarClose, @NonNull ImageView musicBarNext,
      @NonNull ImageView musicBarPlay, @NonNull ImageView musicBarPrev,
      @NonNull TextView musicBarTitle, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView next, @NonNull LinearLayout nextLayout, @NonNull TextView nextPostTitle,
      @NonNull ImageView prev, @NonNull LinearLayout prevLayout, @NonNull TextView prevPostTitle,
      @NonNull ProgressView progress, @NonNull LinearLayout searchBar,
      @NonNull ImageView searchBarClose, @NonNull TextView searchBarText,
      @NonNull FrameLayout standardBanner, @NonNull MaterialToolbar toolbar,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.bottomNavigation = bottomNavigation;
    this.contentLinear = contentLinear;
    this.fab = fab;
    this.jumpToNextLayout = jumpToNextLayout;
    this.musicBar = musicBar;
    this.musicBarClose = musicBarClose;
    this.musicBarNext = musicBarNext;
    this.musicBarPlay = musicBarPlay;
    this.musicBarPrev = musicBarPrev;
    this.musicBarTitle = musicBarTitle;
    this.nestedScrollView = nestedScrollView;
    this.next = next;
    this.nextLayout = nextLayout;
    this.nextPostTitle = nextPostTitle;
    this.prev = prev;
    this.prevLayout = prevLayout;
    this.prevPostTitle = prevPostTitle;
    this.progress = progress;
    this.searchBar = searchBar;
    this.searchBarClose = searchBarClose;
    this.searchBarText = searchBarText;
    this.standardBanner = standardBanner;
    this.toolbar = toolbar;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error report below.
    int id;
    missingId: {
      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.content_linear;
      LinearLayout contentLinear = ViewBindings.findChildViewById(rootView, id);
      if (contentLinear == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.jump_to_next_layout;
      LinearLayout jumpToNextLayout = ViewBindings.findChildViewById(rootView, id);
      if (jumpToNextLayout == null) {
        break missingId;
      }

      id = R.id.music_bar;
      ConstraintLayout musicBar = ViewBindings.findChildViewById(rootView, id);
      if (musicBar == null) {
        break missingId;
      }

      id = R.id.music_bar_close;
      ImageView musicBarClose = ViewBindings.findChildViewById(rootView, id);
      if (musicBarClose == null) {
        break missingId;
      }

      id = R.id.music_bar_next;
      ImageView musicBarNext = ViewBindings.findChildViewById(rootView, id);
      if (musicBarNext == null) {
        break missingId;
      }

      id = R.id.music_bar_play;
      ImageView musicBarPlay = ViewBindings.findChildViewById(rootView, id);
      if (musicBarPlay == null) {
        break missingId;
      }

      id = R.id.music_bar_prev;
      ImageView musicBarPrev = ViewBindings.findChildViewById(rootView, id);
      if (musicBarPrev == null) {
        break missingId;
      }

      id = R.id.music_bar_title;
      TextView musicBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (musicBarTitle == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.next_layout;
      LinearLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.next_post_title;
      TextView nextPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (nextPostTitle == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.prev_layout;
      LinearLayout prevLayout = ViewBindings.findChildViewById(rootView, id);
      if (prevLayout == null) {
        break missingId;
      }

      id = R.id.prev_post_title;
      TextView prevPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (prevPostTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_bar_close;
      ImageView searchBarClose = ViewBindings.findChildViewById(rootView, id);
      if (searchBarClose == null) {
        break missingId;
      }

      id = R.id.search_bar_text;
      TextView searchBarText = ViewBindings.findChildViewById(rootView, id);
      if (searchBarText == null) {
        break missingId;
      }

      id = R.id.standard_banner;
      FrameLayout standardBanner = ViewBindings.findChildViewById(rootView, id);
      if (standardBanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      return new ActivityContentBinding((CoordinatorLayout) rootView, bottomAppBar,
          bottomNavigation, contentLinear, fab, jumpToNextLayout, musicBar, musicBarClose,
          musicBarNext, musicBarPlay, musicBarPrev, musicBarTitle, nestedScrollView, next,
          nextLayout, nextPostTitle, prev, prevLayout, prevPostTitle, progress, searchBar,
          searchBarClose, searchBarText, standardBanner, toolbar, webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
