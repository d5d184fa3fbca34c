/*
 * Relays AdMob banner events to its BannerAdManager: failures are logged and trigger the fallback
 * network, loads make the container visible, and clicks are counted through AdManager.
 */
package com.zentania.dt11.app.ads;

import com.google.android.gms.ads.AdListener;
import com.zentania.dt11.app.App;

import app.util.AdManager;

class AdmobBannerListener extends AdListener {
    final BannerAdManager bannerAdManager;

    AdmobBannerListener(BannerAdManager bannerAdManager) {
        this.bannerAdManager = bannerAdManager;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        App.getInstance().logException(new Exception(BannerAdManager.getHostClassName() + ": Google Ad failed to load error code : " + errorCode), AdmobBannerListener.class, true);
        // loadFallbackAd switches on the manager's loadedNetwork, so a failure moves to the other
        // network only if that network was not already requested.
        bannerAdManager.loadFallbackAd();
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdManager.trackAdClick();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // Passes the network the manager last requested rather than anything reported by this
        // event.
        bannerAdManager.onNetworkLoaded(bannerAdManager.loadedNetwork);
    }
}
