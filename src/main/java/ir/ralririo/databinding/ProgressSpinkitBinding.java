/*
 * Wraps the progress_spinkit layout, whose root is a SpinKitView from the SpinKit library, and
 * gives it out as both getRoot and progressView. inflate creates the view and delegates to bind,
 * which can also wrap a SpinKitView built elsewhere.
 */
package ir.ralririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import ir.ralririo.R;

/**
 * Binding for a layout whose root is a {@link SpinKitView}.
 */
public final class ProgressSpinkitBinding implements ViewBinding {
  @NonNull
  private final SpinKitView rootView;

  @NonNull
  public final SpinKitView progressView;

  private ProgressSpinkitBinding(@NonNull SpinKitView rootView, @NonNull SpinKitView progressView) {
    this.rootView = rootView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public SpinKitView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressSpinkitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressSpinkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by addView. So
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.progress_spinkit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressSpinkitBinding bind(@NonNull View rootView) {
    // Null is rejected with a message naming the parameter. A root that is not a SpinKitView fails
    // at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SpinKitView progressView = (SpinKitView) rootView;

    return new ProgressSpinkitBinding((SpinKitView) rootView, progressView);
  }
}
