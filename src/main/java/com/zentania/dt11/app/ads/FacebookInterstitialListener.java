/*
 * Handles Facebook interstitial callbacks for an InterstitialAdManager: an error hands control to
 * onInterstitialFailed, a load shows the ad immediately when allowed, and clicks are counted.
 * Impression, display and dismiss events are ignored.
 */
package com.zentania.dt11.app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.zentania.dt11.app.App;
import com.zentania.dt11.app.activities.MatchDetailActivity;

import app.util.AdManager;

class FacebookInterstitialListener implements InterstitialAdListener {
    final InterstitialAdManager manager;

    FacebookInterstitialListener(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        App.getInstance().logException(new Exception(manager.tag + ":Facebook full page load error code : " + adError.getErrorCode()),
                FacebookInterstitialListener.class, true);
        manager.onInterstitialFailed();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // destroy() clears activity and facebookInterstitial, so a load arriving after teardown,
        // or while the activity is finishing, is dropped.
        if (manager.activity == null || manager.activity.isFinishing() || manager.facebookInterstitial == null)
            return;
        boolean show = true;
        // Only MatchDetailActivity consults its shared adState; every other host shows the ad once
        // it loads.
        if (manager.activity instanceof MatchDetailActivity) {
            show = MatchDetailActivity.adState.canShowAds();
        }
        if (show) {
            manager.facebookInterstitial.show();
            // The callback runs right after show() and at no other point, so callers waiting on it
            // get nothing when loading fails or showing is blocked.
            if (manager.callback != null)
                manager.callback.execute();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        AdManager.trackAdClick();
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }
}
