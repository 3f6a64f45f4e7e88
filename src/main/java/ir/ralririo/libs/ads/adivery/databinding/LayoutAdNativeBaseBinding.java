/*
 * Holds typed references to the views of the layout_ad_native_base layout, so callers reach the
 * call-to-action button, headline, icon and media view without repeated lookups. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up each required child by ID
 * and fails fast if one is absent. The root itself must be a LinearLayout, and it is stored twice:
 * once as the binding root and once as adiveryWrapper.
 */
package ir.ralririo.libs.ads.adivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adivery.sdk.AdiveryNativeAdMediaView;

import ir.ralririo.libs.ads.adivery.R;

public final class LayoutAdNativeBaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button adiveryCallToAction;

    @NonNull
    public final TextView adiveryHeadline;

    @NonNull
    public final ImageView adiveryIcon;

    @NonNull
    public final AdiveryNativeAdMediaView adiveryImage;

    @NonNull
    public final LinearLayout adiveryWrapper;

    private LayoutAdNativeBaseBinding(@NonNull LinearLayout rootView, @NonNull Button adiveryCallToAction, @NonNull TextView adiveryHeadline, @NonNull ImageView adiveryIcon, @NonNull AdiveryNativeAdMediaView adiveryImage, @NonNull LinearLayout adiveryWrapper) {
        this.rootView = rootView;
        this.adiveryCallToAction = adiveryCallToAction;
        this.adiveryHeadline = adiveryHeadline;
        this.adiveryIcon = adiveryIcon;
        this.adiveryImage = adiveryImage;
        this.adiveryWrapper = adiveryWrapper;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAdNativeBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdNativeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind always receives the layout root itself rather than
        // the parent. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.layout_ad_native_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAdNativeBaseBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any missing child break out to one shared error path. Because id
        // always holds the last ID tried, the message names the first view not found, checking in
        // the order call-to-action, headline, icon, image.
        missingId: {
            id = R.id.adivery_call_to_action;
            Button adiveryCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adiveryCallToAction == null) {
                break missingId;
            }

            id = R.id.adivery_headline;
            TextView adiveryHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adiveryHeadline == null) {
                break missingId;
            }

            id = R.id.adivery_icon;
            ImageView adiveryIcon = ViewBindings.findChildViewById(rootView, id);
            if (adiveryIcon == null) {
                break missingId;
            }

            id = R.id.adivery_image;
            AdiveryNativeAdMediaView adiveryImage = ViewBindings.findChildViewById(rootView, id);
            if (adiveryImage == null) {
                break missingId;
            }

            // The wrapper gets no child lookup; the root is cast directly, so a root that is not a
            // LinearLayout throws ClassCastException here.
            LinearLayout adiveryWrapper = (LinearLayout) rootView;

            return new LayoutAdNativeBaseBinding((LinearLayout) rootView, adiveryCallToAction,
                    adiveryHeadline, adiveryIcon, adiveryImage, adiveryWrapper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
