/*
 * Creates a new interstitial manager, stores it on the activity and loads detail full-page ads.
 * ViewCountCallback later records count plus one.
 */
package com.zentania.dt11.app.activities

import com.zentania.dt11.app.ads.AdScreen
import com.zentania.dt11.app.ads.InterstitialAdManager

internal class LoadFullPageRunnable(
    val activity: MatchDetailActivity, val count: Int
): Runnable {
    override fun run() {
        activity.interstitial = InterstitialAdManager()
        activity.interstitial!!.loadAds(activity, AdScreen.DETAIL_FULL_PAGE, ViewCountCallback(this))
    }
}
