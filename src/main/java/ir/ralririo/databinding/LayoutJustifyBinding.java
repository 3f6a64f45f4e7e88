/*
 * Binds a LinearLayout root holding one JustifiedTextView from the codesgood library. bind
 * requires that text child and throws naming R.id.text when it is absent.
 */
package ir.ralririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.codesgood.views.JustifiedTextView;

import ir.ralririo.R;

public final class LayoutJustifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JustifiedTextView text;

  private LayoutJustifyBinding(@NonNull LinearLayout rootView, @NonNull JustifiedTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJustifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so parent only contributes layout parameters. A true attachToParent
   * needs a non-null parent, because the root is then added through addView.
   */
  @NonNull
  public static LayoutJustifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_justify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJustifyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error report below.
    int id;
    // There is only one lookup, so on break id can only be R.id.text.
    missingId: {
      id = R.id.text;
      JustifiedTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LayoutJustifyBinding((LinearLayout) rootView, text);
    }
    // The resource name of the missing id goes into the NullPointerException message, in
    // package:type/entry form ending in id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
