/*
 * Declares what an ad display backend must offer. It is set up once through initialize with an
 * application, activity, string and CallbackRouter. It then shows banners into a view group,
 * interstitials and inline ads with an AdListener, and content in an ActivityContent. It also
 * inflates native ads with a RegistrationAction and loads rewarded ads.
 */
package ir.tapsell.plus;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ir.ralririo.presentation.activities.ActivityContent;

public interface AdDisplayer {
    void showBanner(Activity activity, String str, ViewGroup viewGroup);

    void showInterstitial(Activity activity, String str, AdListener adListener);

    void showContent(ActivityContent activityContent, String str);

    void initialize(Application application, Activity activity, String str, CallbackRouter callbackRouter);

    void showInline(ActivityContent activityContent, String str, FrameLayout frameLayout, AdListener adListener);

    void inflateNative(Activity activity, String str, LayoutInflater layoutInflater, ViewGroup viewGroup, RegistrationAction registrationAction);

    void loadRewarded(Activity activity, String str, CallbackRouter callbackRouter);
}
