/*
 * Relays Facebook banner callbacks to its BannerAdManager in the same way as the AdMob banner
 * listener: errors are logged and trigger loadFallbackAd, loads show the container through
 * onNetworkLoaded, and clicks are counted via AdManager.
 */
package com.zentania.dt11.app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.zentania.dt11.app.App;

import app.util.AdManager;

class FacebookBannerListener implements AdListener {
    final BannerAdManager bannerAdManager;


    FacebookBannerListener(BannerAdManager bannerAdManager) {
        this.bannerAdManager = bannerAdManager;

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        App.getInstance().logException(new Exception(BannerAdManager.getHostClassName() + " : Facebook Ad failed: "
                        + adError.getErrorCode() + " Error : " + adError.getErrorMessage()),
                FacebookBannerListener.class, true);
        // The fallback reads the manager's loadedNetwork, so after a failure on network 1, AdMob
        // is requested only if it has not been requested yet.
        bannerAdManager.loadFallbackAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ad loaded callback
        bannerAdManager.onNetworkLoaded(bannerAdManager.loadedNetwork);
    }

    @Override
    public void onAdClicked(Ad ad) {
        AdManager.trackAdClick();
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }
}
