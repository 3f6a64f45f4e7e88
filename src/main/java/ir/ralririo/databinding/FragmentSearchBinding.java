/*
 * Wraps the search screen's inflated layout and gives typed, non-null references to its input
 * field, result list, progress indicator, not-found text and toggle buttons. Callers either
 * inflate the layout through inflate, which passes the new root to bind, or hand an already
 * inflated root to bind directly. bind resolves each child by resource id in a fixed order and
 * builds the object only when all are present. Otherwise it throws, naming the first missing id.
 * The fields are final and set once, so a binding stays tied to the one view tree it was built
 * from.
 */
package ir.ralririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import ir.ralririo.R;
import ir.ralririo.view.ProgressView;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView done;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final FrameLayout mainFrameLayout;

  @NonNull
  public final TextView notFound;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * searchPage and getRoot return the same root CoordinatorLayout object, and bind fills both from
   * one cast.
   */
  @NonNull
  public final CoordinatorLayout searchPage;

  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  @NonNull
  public final MaterialButton toggleSearchContent;

  @NonNull
  public final MaterialButton toggleSearchTitle;

  /**
   * Private, so instances come only from bind, which has checked every argument first.
   */
  private FragmentSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView done,
      @NonNull EditText inputSearch, @NonNull FrameLayout mainFrameLayout,
      @NonNull TextView notFound, @NonNull ProgressView progress,
      @NonNull RecyclerView recyclerView, @NonNull CoordinatorLayout searchPage,
      @NonNull MaterialButtonToggleGroup toggleButton,
      @NonNull MaterialButton toggleSearchContent, @NonNull MaterialButton toggleSearchTitle) {
    this.rootView = rootView;
    this.done = done;
    this.inputSearch = inputSearch;
    this.mainFrameLayout = mainFrameLayout;
    this.notFound = notFound;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.searchPage = searchPage;
    this.toggleButton = toggleButton;
    this.toggleSearchContent = toggleSearchContent;
    this.toggleSearchTitle = toggleSearchTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so parent only supplies layout
   * parameters to the root, and the root is then added by hand. With attachToParent true the
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error report below.
    int id;
    // id is updated before each lookup so that, on break, it holds the id whose view was absent.
    // For example, if done and inputSearch resolve but main_frame_layout does not, the message
    // reports main_frame_layout.
    missingId: {
      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.inputSearch;
      EditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.main_frame_layout;
      FrameLayout mainFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFrameLayout == null) {
        break missingId;
      }

      id = R.id.not_found;
      TextView notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, and the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      CoordinatorLayout searchPage = (CoordinatorLayout) rootView;

      id = R.id.toggle_button;
      MaterialButtonToggleGroup toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.toggle_search_content;
      MaterialButton toggleSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (toggleSearchContent == null) {
        break missingId;
      }

      id = R.id.toggle_search_title;
      MaterialButton toggleSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (toggleSearchTitle == null) {
        break missingId;
      }

      return new FragmentSearchBinding((CoordinatorLayout) rootView, done, inputSearch,
          mainFrameLayout, notFound, progress, recyclerView, searchPage, toggleButton,
          toggleSearchContent, toggleSearchTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
