/*
 * Robolectric tests of banner and interstitial ad handling. Each test first writes ad settings
 * through the AppPreferences singleton, then opens a detail activity or builds a manager itself.
 * It calls AdMob and Facebook listener methods directly to stand for clicks, loads and failures.
 * The assertions check which network's view the container holds, when the container shows, that a
 * failed network falls back to the other only once, and how per-game view counts are stored.
 */
package com.zentania.dt11.app.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.LinearLayout
import app.util.AppPreferences
import com.zentania.dt11.app.AppTestBase
import com.zentania.dt11.app.activities.MatchDetailActivity
import com.zentania.dt11.app.activities.NewsDetailActivity
import com.zentania.dt11.app.models.ModelGame
import com.zentania.dt11.app.models.ModelNews
import com.zentania.dt11.app.models.ModelSettings
import com.zentania.dt11.app.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.facebook.ads.AdError
import com.facebook.ads.AdView as FbView
import com.google.android.gms.ads.AdView as GView

@RunWith(RobolectricTestRunner::class)
class AdsTest : AppTestBase() {

    /**
     * Network choice is keyed by screen name, and unit ids by screen name plus _facebook or
     * _admob. As the tests below expect, null and 1 put Facebook first, 2 puts AdMob first and 0
     * shows no ad.
     */
    private fun settings(screen: String, network: Int?) = AppPreferences.getInstance().saveSettings(ModelSettings().apply {
        ads_provider = if (network == null) null else hashMapOf(screen to network)
        ad_unit_ids = hashMapOf("${screen}_facebook" to "fb", "${screen}_admob" to "am")
        detail_full_page_ad_show_count = 3
        // Equal minimum and maximum fix the interstitial delay at 1000, the amount the
        // interstitial tests pass to idle before reading the manager.
        min_prediction_interstitial_delay_milli = 1000
        max_prediction_interstitial_delay_milli = 1000
    })

    @Test
    fun newsBannerTriesAdmobThenFacebookOnceThenHidesAndTracksClicks() {
        settings("news_detail", 2)
        // The user is saved so the click below has a stored user whose count can be read back.
        AppPreferences.getInstance().saveUser(User().apply { uid = "u1" })
        val news = ModelNews().apply { id = "n1"; body = "<p>x</p>" }
        val screen = launch(NewsDetailActivity::class.java, Intent().putExtra("PUT_EXTRA_BUNDLE", news)).get()
        val box = screen.binding.adContainer
        val admob = box.getChildAt(0) as GView
        assertEquals(View.VISIBLE, box.visibility)

        admob.adListener.onAdClicked()
        idle()
        assertEquals(1, AppPreferences.getInstance().user.adClickToday)

        // Error code 0 makes the manager swap in a Facebook view, yet the box stays GONE because
        // that view has not loaded.
        admob.adListener.onAdFailedToLoad(0)
        assertTrue(box.getChildAt(0) is FbView)
        assertEquals(View.GONE, box.visibility)
        // A new Facebook listener on the same manager, taken from the AdMob listener, reports that
        // the fallback failed too. The single Facebook child and the hidden box show there is no
        // second swap.
        FacebookBannerListener((admob.adListener as AdmobBannerListener).bannerAdManager).onError(null, AdError.NETWORK_ERROR)
        assertEquals(View.GONE, box.visibility)
        assertTrue(box.getChildAt(0) is FbView)
        assertEquals(1, box.childCount)
    }

    @Test
    fun bannerNetworkChoiceAndMissingUnitOrNetwork() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val box = LinearLayout(activity)
        // No provider configured: Facebook; the fallback AdMob has no unit id, so nothing more loads.
        AppPreferences.getInstance().saveSettings(ModelSettings().apply { ad_unit_ids = hashMapOf("news_detail_facebook" to "fb") })
        val manager = BannerAdManager(activity, box)
        manager.applyConfig(AdScreen.NEWS_DETAIL)
        assertTrue(box.getChildAt(0) is FbView)
        FacebookBannerListener(manager).onAdLoaded(null)
        assertEquals(View.VISIBLE, box.visibility)
        FacebookBannerListener(manager).onError(null, AdError.NETWORK_ERROR)
        assertEquals(View.GONE, box.visibility)
        assertTrue(box.getChildAt(0) is FbView)

        settings("news_detail", 0)
        val off = LinearLayout(activity)
        BannerAdManager(activity, off).applyConfig(AdScreen.NEWS_DETAIL)
        assertEquals(0, off.childCount)

        settings("news_detail", 1)
        // Facebook is chosen, but the shadowed ConnectivityManager has no active network, so the
        // manager adds nothing. The same box is reused because it still has no children.
        shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        BannerAdManager(activity, off).applyConfig(AdScreen.NEWS_DETAIL)
        assertEquals(0, off.childCount)
    }

    @Test
    fun detailInterstitialFallsBackOnceThenIsReleased() {
        settings("detail_full_page", 1)
        // After the detail screen opens, idle(1000) lets the delayed interstitial load begin, so
        // the interstitial field is set.
        launch(MatchDetailActivity::class.java, Intent().putExtra("PUT_EXTRA_BUNDLE", ModelGame().apply { id = "g1" })).get()
            .also { idle(1000) }.interstitial!!.apply {
                assertNotNull(facebookInterstitial)
                assertNull(admobInterstitial)
                // Facebook failing first brings in AdMob. AdMob failing as well makes the manager
                // drop its activity and both ads instead of retrying.
                FacebookInterstitialListener(this).onError(null, AdError.NETWORK_ERROR)
                assertNotNull(admobInterstitial)
                admobInterstitial.adListener.onAdFailedToLoad(0)
                assertNull(activity)
                assertNull(admobInterstitial)
                assertNull(facebookInterstitial)
            }

        settings("detail_full_page", 2)
        val admobFirst = InterstitialAdManager()
        // Network 2 reverses the order: a manager built by hand creates only the AdMob
        // interstitial.
        admobFirst.loadAds(Robolectric.buildActivity(Activity::class.java).setup().get(), AdScreen.DETAIL_FULL_PAGE, null)
        idle()
        assertNotNull(admobFirst.admobInterstitial)
        assertNull(admobFirst.facebookInterstitial)
    }

    @Test
    fun interstitialShowsOnlyWhileDetailInFrontAndStoresViewCount() {
        settings("detail_full_page", 1)
        AppPreferences.getInstance().saveInt("g1", 1)
        val controller = launch(MatchDetailActivity::class.java, Intent().putExtra("PUT_EXTRA_BUNDLE", ModelGame().apply { id = "g1" }))
        idle(1000)
        val manager = controller.get().interstitial!!
        val loaded = FacebookInterstitialListener(manager)
        // While paused, a loaded ad is not shown and the count stays 1. After resume, the same
        // load raises it to 2. Once the activity is destroyed, the manager has released it and
        // later loads change nothing.
        controller.pause()
        loaded.onAdLoaded(null)
        assertEquals(1, AppPreferences.getInstance().getInt("g1"))
        controller.resume()
        loaded.onAdLoaded(null)
        assertEquals(2, AppPreferences.getInstance().getInt("g1"))
        controller.pause().stop().destroy()
        assertNull(manager.activity)
        loaded.onAdLoaded(null)
        assertEquals(2, AppPreferences.getInstance().getInt("g1"))
    }
}
