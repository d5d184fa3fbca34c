/*
 * Handles AdMob interstitial events for an InterstitialAdManager, reading its package-private
 * fields directly and showing the ad the moment it loads.
 */
package com.zentania.dt11.app.ads;

import com.google.android.gms.ads.AdListener;
import com.zentania.dt11.app.App;
import com.zentania.dt11.app.activities.MatchDetailActivity;

import app.util.AdManager;

class AdmobInterstitialListener extends AdListener {
    final InterstitialAdManager manager;

    AdmobInterstitialListener(InterstitialAdManager manager) {
        this.manager = manager;

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        App.getInstance().logException(new Exception(manager.tag + ":Admob full page load error code : " + errorCode),
                AdmobInterstitialListener.class, true);
        // Lets the manager try the other network once, or tear itself down if both have already
        // been requested.
        manager.onInterstitialFailed();

    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdManager.trackAdClick();
    }

    @Override
    public void onAdLoaded() {
        // The manager's destroy() nulls admobInterstitial and activity, so a load that finishes
        // after teardown is dropped here.
        if (manager.admobInterstitial == null)
            return;
        if (manager.activity == null)
            return;
        if (manager.admobInterstitial.isLoaded() && !manager.activity.isFinishing()) {
            boolean show = true;
            // Only on MatchDetailActivity does the shared adState decide; on any other activity
            // the ad is shown whenever it loads.
            if (manager.activity instanceof MatchDetailActivity) {
                show = MatchDetailActivity.adState.canShowAds();
            }
            if (show) {
                manager.admobInterstitial.show();
                // The callback runs only after a successful show, so it never fires when loading
                // fails, showing is blocked or the activity is finishing.
                if (manager.callback != null)
                    manager.callback.execute();
            }
        }
    }
}
