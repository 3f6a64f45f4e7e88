/*
 * Builds the view binding for the widget_list_preference layout, whose root is a LinearLayout
 * holding a summary TextView and a RecyclerView. Both inflate overloads inflate the layout
 * unattached, add it to the parent only on request, and pass the result to bind. bind looks up
 * each child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package ir.ralririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralririo.R;

/**
 * A view binding class for the layout {@link R.layout#widget_list_preference}.
 */
public final class WidgetListPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogSummary;

  @NonNull
  public final RecyclerView recyclerView;

  private WidgetListPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogSummary, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dialogSummary = dialogSummary;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetListPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters have no parent to be generated from, so
    // the caller must set them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetListPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching is done by addView below, so parent must be
    // non-null whenever attachToParent is true.
    var root = inflater.inflate(R.layout.widget_list_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetListPreferenceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id that was
    // missing, so the code after the block can name it.
    missingId: {
      id = R.id.dialog_summary;
      var dialogSummary = ViewBindings.findChildViewById(rootView, id);
      if (dialogSummary == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      var recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The casts rely on the layout's element types; a view of another type under the same id
      // gives a ClassCastException here.
      return new WidgetListPreferenceBinding((LinearLayout) rootView, (TextView) dialogSummary,
          (RecyclerView) recyclerView);
    }
    // getResourceName turns the numeric id into a readable "package:type/name" string for the
    // exception message.
    var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
