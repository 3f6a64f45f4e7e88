/*
 * Wraps the progress_material_horizontal layout, whose root is a ProgressBar, and exposes that one
 * view through both getRoot and progressView. inflate builds the view and hands it to bind. bind
 * rejects null with a NullPointerException and then casts the view.
 */
package ir.ralririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.ralririo.R;

/**
 * Binding for a layout whose root is a {@link ProgressBar}.
 */
public final class ProgressMaterialHorizontalBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar progressView;

  private ProgressMaterialHorizontalBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressMaterialHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressMaterialHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of parent. The addView below then
    // does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_material_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressMaterialHorizontalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ProgressBar progressView = (ProgressBar) rootView;

    return new ProgressMaterialHorizontalBinding((ProgressBar) rootView, progressView);
  }
}
