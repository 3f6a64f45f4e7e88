/*
 * Adapts one full-screen ad callback to three kinds of receivers, chosen by the type field: an
 * interstitial listener, a rewarded listener, or a mediation interstitial listener paired with its
 * adapter. Each override switches on type, casts the stored ad and listener to the classes that
 * case expects, logs, and forwards the event. The constructors fix which pairing is stored, so a
 * type that does not match the stored objects fails with ClassCastException at the first callback.
 */
package ir.tapsell.plus;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

public final class AdCallback extends FullScreenContentCallback {
   /**
    * Read according to type: show params for 0, rewarded params for 1, the adapter for any other
    * value.
    */
   public final Object ad;
   public final Object listener;
   /**
    * 0 is the interstitial path, 1 the rewarded path, and any other value the mediation path; it
    * is fixed at construction.
    */
   public final int type;

   /**
    * Always sets type 2, so the default branches handle every event for this pairing.
    */
   public AdCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener interstitialListener) {
      super();
      this.type = 2;
      this.ad = adapter;
      this.listener = interstitialListener;
   }

   /**
    * The controller becomes the listener and must be an InterstitialListener for type 0 or a
    * RewardedListener for type 1.
    */
   public AdCallback(AdController controller, Object ad, int type) {
      super();
      this.type = type;
      this.listener = controller;
      this.ad = ad;
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      switch(this.type) {
      case 0:
         super.onAdDismissedFullScreenContent();
         AdLog.printMsg(3, AdLog.tag("AdMobInterstitial"), "onInterstitialClosed", null);
         AdController controller = (InterstitialListener)this.listener;
         ((AdNetworkShowParams)this.ad).getAdNetworkZoneId();
         controller.onClosed();
         return;
      case 1:
         super.onAdDismissedFullScreenContent();
         AdLog.printMsg(3, AdLog.tag("AdMobRewardedVideo"), "onRewardedVideoAdClosed", null);
         ((RewardedListener)this.listener).onClosed();
         return;
      // Mediation receivers get the adapter as the closing ad, without the superclass call or
      // logging.
      default:
         ((MediationInterstitialListener)this.listener).onAdClosed((AbstractAdViewAdapter)this.ad);
         return;
      }
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError error) {
      int currentType = this.type;
      super.onAdFailedToShowFullScreenContent(error);
      switch(currentType) {
      case 0:
         AdLog.warn("AdMobInterstitial", "onInterstitialFailedToLoad " + error.getCode());
         ((InterstitialListener)this.listener).onError(new AdNetworkError2(
               ((AdNetworkShowParams)this.ad).getAdNetworkZoneId(), AdNetworkEnum.AD_MOB, error.getCode(), error.getMessage()));
         return;
      case 1:
         AdLog.warn("AdMobRewardedVideo",
               "onRewardedAdFailedToShow " + error.getMessage().concat(" - ").concat(String.valueOf(error.getCode())));
         ((RewardedListener)this.listener).onError(new AdNetworkError2(
               ((RewardedAdParams)this.ad).zoneId, AdNetworkEnum.AD_MOB, error.getCode(), error.getMessage()));
         return;
      // Mediation receivers get no failure event from this callback.
      default:
         return;
      }
   }

   @Override
   public final void onAdShowedFullScreenContent() {
      switch(this.type) {
      case 0:
         super.onAdShowedFullScreenContent();
         AdLog.printMsg(3, AdLog.tag("AdMobInterstitial"), "onInterstitialOpened", null);
         AdController controller = (InterstitialListener)this.listener;
         ((AdNetworkShowParams)this.ad).getAdNetworkZoneId();
         controller.onOpened();
         return;
      case 1:
         super.onAdShowedFullScreenContent();
         AdLog.printMsg(3, AdLog.tag("AdMobRewardedVideo"), "onRewardedVideoAdOpened", null);
         ((RewardedListener)this.listener).onOpened();
         return;
      default:
         ((MediationInterstitialListener)this.listener).onAdOpened((AbstractAdViewAdapter)this.ad);
         return;
      }
   }
}
