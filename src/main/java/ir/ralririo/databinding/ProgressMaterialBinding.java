/*
 * Wraps the progress_material layout, whose root is itself a ProgressBar, so rootView and
 * progressView always hold the same object. Both inflate overloads inflate the layout and pass its
 * root to bind. bind can also wrap a ProgressBar that was inflated elsewhere.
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
public final class ProgressMaterialBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar progressView;

  private ProgressMaterialBinding(@NonNull ProgressBar rootView,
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
  public static ProgressMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params from it, and false keeps the returned view
    // the layout root rather than parent. With attachToParent true, the addView call below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.progress_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressMaterialBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ProgressBar throws ClassCastException here.
    ProgressBar progressView = (ProgressBar) rootView;

    return new ProgressMaterialBinding((ProgressBar) rootView, progressView);
  }
}
