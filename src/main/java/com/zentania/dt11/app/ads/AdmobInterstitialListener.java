package com.zentania.dt11.app.ads;

import com.google.android.gms.ads.b_2;
import com.zentania.dt11.app.App;
import com.zentania.dt11.app.activities.MatchDetailActivity;

import app.util.AdManager;

class AdmobInterstitialListener extends b_2 {
    final InterstitialAdManager manager;

    AdmobInterstitialListener(InterstitialAdManager manager) {
        this.manager = manager;

    }

    @Override
    public void a(int errorCode) {
        App.getInstance().logException(new Exception(manager.tag + ":Admob full page load error code : " + errorCode),
                AdmobInterstitialListener.class, true);
        // Lets the manager try Facebook once, or destroy itself if both networks were already
        // requested.
        manager.onInterstitialFailed();

    }

    @Override
    public void d() {
        super.d();
        AdManager.trackAdClick();
    }

    @Override
    public void e() {
        if (manager.admobInterstitial == null)
            return;
        if (manager.activity == null)
            return;
        // Shows only when the interstitial reports it is ready and the host is not finishing.
        if (manager.admobInterstitial.b() && !manager.activity.isFinishing()) {
            boolean show = true;
            if (manager.activity instanceof MatchDetailActivity) {
                show = MatchDetailActivity.adState.canShowAds();
            }
            if (show) {
                // As with Facebook, the callback follows only an actual show.
                manager.admobInterstitial.c();
                if (manager.callback != null)
                    manager.callback.execute();
            }
        }
    }
}
