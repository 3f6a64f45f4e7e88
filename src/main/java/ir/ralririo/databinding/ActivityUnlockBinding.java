package ir.ralririo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.ralririo.R;
import ir.ralririo.view.ProgressView;

/**
 * Binding for activity_unlock: caption, the rewarded-ad and "buy everything" buttons, and a
 * progress view.
 */
public final class ActivityUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final MaterialButton buyCurrentButton;

  @NonNull
  public final MaterialButton buyPremiumButton;

  @NonNull
  public final TextView buyPremiumCaption;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ProgressView progress;

  private ActivityUnlockBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull MaterialButton buyCurrentButton, @NonNull MaterialButton buyPremiumButton,
      @NonNull TextView buyPremiumCaption, @NonNull TextView captionText,
      @NonNull ProgressView progress) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buyCurrentButton = buyCurrentButton;
    this.buyPremiumButton = buyPremiumButton;
    this.buyPremiumCaption = buyPremiumCaption;
    this.captionText = captionText;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlockBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error report below.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.buy_current_button;
      MaterialButton buyCurrentButton = ViewBindings.findChildViewById(rootView, id);
      if (buyCurrentButton == null) {
        break missingId;
      }

      id = R.id.buy_premium_button;
      MaterialButton buyPremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (buyPremiumButton == null) {
        break missingId;
      }

      id = R.id.buy_premium_caption;
      TextView buyPremiumCaption = ViewBindings.findChildViewById(rootView, id);
      if (buyPremiumCaption == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ActivityUnlockBinding((LinearLayout) rootView, binding_appBar, buyCurrentButton,
          buyPremiumButton, buyPremiumCaption, captionText, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
