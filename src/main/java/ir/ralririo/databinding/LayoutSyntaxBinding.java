package ir.ralririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.ralririo.R;
import ir.ralririo.libs.syntax.SyntaxHighlightWebView;

/**
 * Binding for layout_syntax: a shimmer shown until the code block web view has loaded.
 */
public final class LayoutSyntaxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final SyntaxHighlightWebView syntaxHighlightWebView;

  private LayoutSyntaxBinding(@NonNull FrameLayout rootView, @NonNull ShimmerFrameLayout shimmer,
      @NonNull SyntaxHighlightWebView syntaxHighlightWebView) {
    this.rootView = rootView;
    this.shimmer = shimmer;
    this.syntaxHighlightWebView = syntaxHighlightWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSyntaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSyntaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_syntax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSyntaxBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error report below.
    int id;
    missingId: {
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.syntax_highlight_web_view;
      SyntaxHighlightWebView syntaxHighlightWebView = ViewBindings.findChildViewById(rootView, id);
      if (syntaxHighlightWebView == null) {
        break missingId;
      }

      return new LayoutSyntaxBinding((FrameLayout) rootView, shimmer, syntaxHighlightWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
