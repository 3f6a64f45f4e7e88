/*
 * Wraps the layout_ad_native layout, whose root view is itself the AdiveryNativeAdView, so the
 * binding's root and nativeAdView refer to the same object. inflate inflates the layout
 * unattached, optionally adds it to parent, and passes the root to bind.
 */
package ir.ralririo.libs.ads.adivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.adivery.sdk.AdiveryNativeAdView;

import ir.ralririo.libs.ads.adivery.R;

public final class LayoutAdNativeBinding implements ViewBinding {
    @NonNull
    private final AdiveryNativeAdView rootView;

    @NonNull
    public final AdiveryNativeAdView nativeAdView;

    private LayoutAdNativeBinding(@NonNull AdiveryNativeAdView rootView, @NonNull AdiveryNativeAdView nativeAdView) {
        this.rootView = rootView;
        this.nativeAdView = nativeAdView;
    }

    @Override
    @NonNull
    public AdiveryNativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAdNativeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so that bind gets the root view. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_ad_native, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAdNativeBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view passed in is not an AdiveryNativeAdView;
        // no child lookup is needed because the root is the only view bound.
        AdiveryNativeAdView nativeAdView = (AdiveryNativeAdView) rootView;

        return new LayoutAdNativeBinding((AdiveryNativeAdView) rootView, nativeAdView);
    }
}
