/*
 * Requests a full-page ad from network 1 (Facebook) or 2 (AdMob) and shows it as soon as it loads,
 * falling back to the other network once. loadAds stores the activity, screen config and callback,
 * then loadNetwork requests the first network on the UI thread. The listener classes read the
 * package-private fields to show the ad and run the callback, or call onInterstitialFailed on
 * error. The requested flags let each network be tried at most once per instance, and destroy()
 * clears the references the listeners check.
 */
package com.zentania.dt11.app.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.util.AdManager;
import app.util.CommonUtils;

public class InterstitialAdManager {
    InterstitialAd facebookInterstitial;
    com.google.android.gms.ads.InterstitialAd admobInterstitial;
    Activity activity;
    private com.google.android.gms.ads.AdListener admobListener;
    private InterstitialAdListener facebookListener;
    String tag = InterstitialAdManager.class.getSimpleName();
    private boolean admobRequested = false;
    private boolean facebookRequested = false;
    /**
     * Run by the listeners immediately after an ad is shown.
     */
    AdManager.ActionCallback callback;
    private AdScreen adConfig;
    /**
     * Set at the start of loadNetwork, before its guards, and read by onInterstitialFailed to pick
     * the next network.
     */
    private Integer loadedNetwork;

    private void loadNetwork(Integer network) {
        loadedNetwork = network;
        if (activity == null)
            return;
        // Without connectivity nothing is requested and the callback never runs.
        if (!CommonUtils.getInstance().isNetworkAvailable(activity)) {
            return;
        }
        if (network == null){
            return;
        }
        if (network == 0)
            return;
        activity.runOnUiThread(() -> {
            switch (network) {
                case 1:
                    loadFacebookInterstitial();
                    break;
                case 2:
                    loadAdmobInterstitial();
                    break;
            }
        });
    }


    private void loadFacebookInterstitial(){
        // The unit id is looked up at request time from the config stored by loadAds; an empty id
        // skips the request and leaves facebookRequested false.
        String unitId = AdUnitHelper.getAdUnitId(adConfig.facebookKey);
        if (TextUtils.isEmpty(unitId))
            return;
        facebookInterstitial = new InterstitialAd(activity, unitId);
        // The listener is reused for later requests on this instance until destroy() nulls it.
        if (facebookListener == null)
            facebookListener = new FacebookInterstitialListener(this);
        facebookInterstitial.setAdListener(facebookListener);
        facebookInterstitial.loadAd();
        facebookRequested = true;
    }

    // Network 1 is Facebook, 2 is AdMob; the other one is tried once before giving up
    final void onInterstitialFailed() {
        // Example: provider 2 fails, facebookRequested is false, so loadNetwork(1) runs; if
        // Facebook then fails, loadedNetwork is 1 and admobRequested is true, so destroy() ends
        // the attempt.
        switch (loadedNetwork) {
            case 1:
                if (!admobRequested)
                    loadNetwork(2);
                else
                    destroy();
                break;
            case 2:
                if (!facebookRequested)
                    loadNetwork(1);
                else
                    destroy();
                break;
        }

    }

    /**
     * The Context is cast straight to Activity. getAdsProvider defaults to 1 rather than null, so
     * the comparison with 0 always has a value, and 0 means nothing is requested.
     */
    public void loadAds(Context activity, AdScreen adConfig, AdManager.ActionCallback actionCallback) {
        this.activity = (Activity) activity;
        this.adConfig = adConfig;
        this.callback = actionCallback;
        Integer network = AdUnitHelper.getAdsProvider(adConfig.adsProviderKey);
        if (network == 0)
            return;
        if (activity == null) return;
        loadNetwork(network);
    }

    private void loadAdmobInterstitial() {
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(activity);
        String unitId = AdUnitHelper.getAdUnitId(adConfig.admobKey);
        if (TextUtils.isEmpty(unitId))
            return;

        admobInterstitial.setAdUnitId(unitId);
        if (admobListener == null)
            admobListener = new AdmobInterstitialListener(this);
        admobInterstitial.setAdListener(admobListener);
        admobInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        admobRequested = true;
    }

    /**
     * The requested flags are kept, so calling loadAds again on the same instance will not fall
     * back to a network that was already tried.
     */
    public void destroy() {
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
            facebookInterstitial = null;
        }
        if (admobInterstitial != null) {
            admobInterstitial = null;
        }
        activity = null;
        facebookListener = null;
        admobListener = null;
    }
}
