/*
 * Binds the layout_ad_standard layout, whose root is an AdiveryBannerAdView exposed both through
 * getRoot and as bannerAd. Callers either inflate the layout, optionally attached to a parent, or
 * bind an existing view. bind only checks for null and casts.
 */
package ir.ralririo.libs.ads.adivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.adivery.sdk.AdiveryBannerAdView;

import ir.ralririo.libs.ads.adivery.R;

public final class LayoutAdStandardBinding implements ViewBinding {
    @NonNull
    private final AdiveryBannerAdView rootView;

    @NonNull
    public final AdiveryBannerAdView bannerAd;

    private LayoutAdStandardBinding(@NonNull AdiveryBannerAdView rootView, @NonNull AdiveryBannerAdView bannerAd) {
        this.rootView = rootView;
        this.bannerAd = bannerAd;
    }

    @Override
    @NonNull
    public AdiveryBannerAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAdStandardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view the layout root, which bind casts.
        // addView then attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_ad_standard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAdStandardBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any view other than an AdiveryBannerAdView fails here with ClassCastException.
        AdiveryBannerAdView bannerAd = (AdiveryBannerAdView) rootView;

        return new LayoutAdStandardBinding((AdiveryBannerAdView) rootView, bannerAd);
    }
}
