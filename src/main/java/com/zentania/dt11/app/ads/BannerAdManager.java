/*
 * Loads one banner into a given LinearLayout from network 1 (Facebook SDK) or network 2 (AdMob),
 * and falls back to the other network when the first fails. applyConfig resolves unit ids and the
 * provider through AdUnitHelper and calls loadBanner, which records loadedNetwork and builds the
 * view on the UI thread. The listener classes call back into loadFallbackAd and onNetworkLoaded,
 * and both read that same loadedNetwork field. The admobLoaded and facebookLoaded flags mark
 * networks already requested, so each network is tried at most once per instance; destroy releases
 * the views and listeners.
 */
package com.zentania.dt11.app.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.zentania.dt11.app.App;

import app.util.CommonUtils;

public class BannerAdManager {

    private Activity activity;
    private AdView facebookBanner;
    private String facebookUnitId;
    private com.google.android.gms.ads.AdView admobBanner;
    private String admobUnitId;
    private Fragment fragment;
    /**
     * One listener per network is created with the manager and reused for every load; after
     * destroy() they are null, so any later banner would get no listener attached.
     */
    private com.google.android.gms.ads.AdListener admobListener = new AdmobBannerListener(this);
    private AdListener facebookListener = new FacebookBannerListener(this);

    private AdSize bannerSize;
    private AdSize defaultBannerSize = AdSize.BANNER_HEIGHT_50;

    private com.google.android.gms.ads.AdSize admobSize;
    private com.google.android.gms.ads.AdSize defaultAdmobSize = com.google.android.gms.ads.AdSize.SMART_BANNER;


    private LinearLayout container;
    /**
     * These flags become true as soon as a request is sent, not when an ad arrives, and nothing
     * resets them, which is what stops the fallback from looping.
     */
    private boolean admobLoaded = false;
    private boolean facebookLoaded = false;

    /**
     * Package-private so the listeners can read it; it holds the network from the most recent
     * loadBanner call even when that call returned early.
     */
    Integer loadedNetwork;
    /**
     * Static, so each constructor overwrites it, and error logs from every banner manager use the
     * class name of the most recently created host.
     */
    private static String hostName;

    /**
     * For a Fragment the activity is read at construction, so a fragment not yet attached leaves
     * activity null and every later load returns early; a context of any other type leaves both
     * fields null.
     */
    public BannerAdManager(Object context, LinearLayout container) {
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        } else if (context instanceof Fragment) {
            this.fragment = (Fragment) context;
            activity = fragment.getActivity();
        }
        hostName = context.getClass().getSimpleName();
        this.container = container;
    }

    // Network 1 is Facebook, 2 is AdMob; on failure the other one is tried if it was not loaded yet
    final void loadFallbackAd() {
        // Example: provider 1 fails, so the container is hidden and loadBanner(2) runs; if AdMob
        // then fails, loadedNetwork is 2 and facebookLoaded is true, so nothing more is tried and
        // the container stays gone.
        switch (loadedNetwork) {
            case 1:
                container.setVisibility(View.GONE);
                if (!admobLoaded) {
                    loadBanner(2);
                }
                break;
            case 2:
                container.setVisibility(View.GONE);
                if (!facebookLoaded)
                    loadBanner(1);
        }
    }

    public void loadBanner(Integer network) {
        // Set before the guards below, so the listeners and loadFallbackAd see this network even
        // when no request is made.
        loadedNetwork = network;
        try {
            if (activity == null) {
                return;
            }
            if (!CommonUtils.getInstance().isNetworkAvailable(activity)) {
                return;
            }
            if (network == null){
                return;
            }
            // A provider value of 0 loads nothing.
            if (network == 0)
            return;

            if (bannerSize == null)
                bannerSize = defaultBannerSize;

            // View creation is posted to the UI thread; any network other than 1 reaching this
            // point goes to AdMob.
            activity.runOnUiThread(() -> {
                if (network == 1) {
                    loadFacebookBanner(container, facebookListener, facebookUnitId);
                } else {
                    loadAdmobBanner(container, admobListener, admobUnitId);
                }
            });


        } catch (Exception e) {
            App.getInstance().logException(e, BannerAdManager.class, true);
        }
    }

    static String getHostClassName() {
        return hostName;
    }

    public void setBannerSize(AdSize bannerSize) {
        this.bannerSize = bannerSize;
    }

    public void setAdmobSize(com.google.android.gms.ads.AdSize admobSize) {
        this.admobSize = admobSize;
    }


    /**
     * Both known networks only make the container visible; any other value is just logged.
     */
    void onNetworkLoaded(int network) {
        Log.d(hostName, "ad_loaded network : " + network);
        switch (network) {
            case 1:
                container.setVisibility(View.VISIBLE);
                break;
            case 2:
                container.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * With activity set to null afterwards, loadBanner and both load helpers return without doing
     * anything.
     */
    public void destroy() {
        if (facebookBanner != null)
            facebookBanner.destroy();
        if (admobBanner != null)
            admobBanner.destroy();
        activity = null;
        fragment = null;
        admobBanner = null;
        facebookBanner = null;
        admobListener = null;
        facebookListener = null;


    }

    /**
     * A missing provider entry resolves to network 1 through AdUnitHelper, while a missing unit id
     * makes that network's load helper return without a request.
     */
    public void applyConfig(AdScreen config) {
        admobUnitId = AdUnitHelper.getAdUnitId(config.admobKey);
        facebookUnitId = AdUnitHelper.getAdUnitId(config.facebookKey);
        Integer network = AdUnitHelper.getAdsProvider(config.adsProviderKey);
        loadBanner(network);
    }

    private void loadFacebookBanner(LinearLayout container_, AdListener listener, String facebookUnitId) {
        try {
            if (container_ == null)
                return;
            if (activity == null)
                return;
            if (TextUtils.isEmpty(facebookUnitId))
                return;

            // Clears any earlier banner so the container holds only the new view.
            container_.removeAllViews();

            if (bannerSize == null)
                bannerSize = defaultBannerSize;

            AdSettings.addTestDevice("1E963DF2EAB2C6E2D122DA2B0BBFC1AC");
            // Container visibility is not changed here; it becomes visible in onNetworkLoaded once
            // the ad loads.
            facebookBanner = new AdView(activity, facebookUnitId, bannerSize);
            container_.addView(facebookBanner);
            if (listener != null) facebookBanner.setAdListener(listener);
            facebookBanner.loadAd();
            facebookLoaded = true;

        } catch (Exception e) {
            App.getInstance().logException(e, BannerAdManager.class, true);
        }

    }

    private void loadAdmobBanner(LinearLayout container, com.google.android.gms.ads.AdListener listener, String unitId) {
        try {
            if (container == null)
                return;
            if (activity == null)
                return;
            if (TextUtils.isEmpty(unitId))
                return;
            container.removeAllViews();
            // On this path the container is shown before the ad arrives; a failure hides it again
            // in loadFallbackAd.
            container.setVisibility(View.VISIBLE);
            admobBanner = new com.google.android.gms.ads.AdView(activity);
            // A size set through setAdmobSize before loading wins; otherwise the smart banner
            // default is kept for later loads too.
            if (admobSize == null)
                admobSize = defaultAdmobSize;
            admobBanner.setAdSize(admobSize);
            admobBanner.setAdUnitId(unitId);
            com.google.android.gms.ads.AdRequest.Builder request = new com.google.android.gms.ads.AdRequest.Builder();
            request.addTestDevice("1E963DF2EAB2C6E2D122DA2B0BBFC1AC");
            if (listener != null)
                admobBanner.setAdListener(listener);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            container.addView(admobBanner, layoutParams);
            admobBanner.loadAd(request.build());
            admobLoaded = true;

        } catch (Exception e) {
            App.getInstance().logException(e, BannerAdManager.class, true);
        }

    }


}
