/*
 * Checks the ad-tracking helper against the test Firestore and the saved preferences. An ad click
 * writes the day, week and month counters remotely and saves them locally only afterwards, and a
 * missing user or uid writes nothing. A counter field is raised only when the counters document
 * already exists. Ad filtering drops the app's own store listing and moves installed apps to the
 * end. Each test starts from the fresh-install state of the base class, and idle runs queued
 * main-looper work so that write callbacks can finish.
 */
package com.zentania.dt11.app

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.util.AdManager
import app.util.AppPreferences
import app.util.DateFormatter
import com.zentania.dt11.app.firebase.FirestoreUrls
import com.zentania.dt11.app.models.HomeAd
import com.zentania.dt11.app.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AdManagerTest : AppTestBase() {

    /**
     * Reads the task's result at once, so it relies on the get task having completed by the time
     * it is read.
     */
    private fun remoteUser() = FirestoreUrls.getInstance().usersCollection().document("u1").get().result

    @Test
    fun adClickCountsDayWeekMonthAndSavesLocallyAfterRemoteWrite() {
        // The saved period stamps are far in the past, so this click falls in a new day, week and
        // month for every counter.
        AppPreferences.getInstance().saveUser(User().apply {
            uid = "u1"; today = "01 Jan 2000"; thisWeek = "2000-W01"; thisMonth = "Jan 2000"
            adClickToday = 5; adClickThisWeek = 6; adClickThisMonth = 7
        })
        // The remote write restarts each counter at 1 because the periods rolled over, while the
        // local copy still reads 5 until the write's completion runs on the looper.
        AdManager.trackAdClick()
        assertEquals(5, AppPreferences.getInstance().user.adClickToday)
        assertEquals(1L, remoteUser().data!!["adClickToday"])
        // Runs the first write's completion, which saves the updated user locally before the
        // second click reads it.
        idle()
        AdManager.trackAdClick()
        idle()
        val now = Date()
        val f = DateFormatter.getInstance()
        AppPreferences.getInstance().user.apply {
            assertEquals(listOf(2, 2, 2), listOf(adClickToday, adClickThisWeek, adClickThisMonth))
            // The week stamp uses week-year YYYY together with week number ww, so it matches the
            // week-based year around new year.
            assertEquals(listOf(f.formatDate(now, "dd MMM yyyy"), f.formatDate(now, "YYYY-'W'ww"), f.formatDate(now, "MMM yyyy")),
                listOf(today, thisWeek, thisMonth))
        }
        assertEquals(2L, remoteUser().data!!["adClickThisMonth"])
    }

    @Test
    fun adClickWithoutSavedUserOrUidWritesNothing() {
        // Covers both cases in turn: no saved user at all, then a saved user whose uid is unset.
        AdManager.trackAdClick()
        AppPreferences.getInstance().saveUser(User())
        AdManager.trackAdClick()
        idle()
        assertTrue(FirestoreUrls.getInstance().usersCollection().get().result.isEmpty)
        assertEquals(0, AppPreferences.getInstance().user.adClickToday)
    }

    @Test
    fun checkAdStatusIncrementsCounterFieldOnlyOnExistingDocument() {
        val counters = FirestoreUrls.getInstance().getCountersRef()
        // No counters document exists yet, so the call must neither create one nor add the field.
        AdManager.checkAdStatus("news")
        idle()
        assertNull(counters.get().result.data)

        // Once the document exists, the existing field goes from 4 to 5 and the absent "home"
        // field is created at 1, so only the document's existence gates the write.
        counters.set(mapOf("news" to 4L))
        AdManager.checkAdStatus("news")
        AdManager.checkAdStatus("home")
        idle()
        assertEquals(mapOf("news" to 5L, "home" to 1L), counters.get().result.data)
    }

    @Test
    fun filterAdsDropsOwnListingAndPutsInstalledAppsLast() {
        // Registers the package as installed in the shadow package manager so the filter sees it
        // as present.
        shadowOf(App.getInstance().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.have.it"; applicationInfo = ApplicationInfo().apply { packageName = "com.have.it" }
        })
        val store = "https://play.google.com/store/apps/details?id="
        // Index 0 is the installed app, 1 is the app's own listing, 2 uses a www host, 3 has the
        // installed id on a non-store host, 4 is not installed, and 5 has no id. The expected
        // order 2, 3, 4, 5, 0 shows that 1 is dropped, 0 moves last, and 3 keeps its place.
        val urls = listOf(store + "com.have.it", store + "com.newstar.teams11", "https://www.play.google.com/store/apps/details?id=com.new.one",
            "https://example.com/?id=com.have.it", store + "com.other", "https://play.google.com/store")
        val ads = urls.map { HomeAd().apply { adUrl = it } }
        assertEquals(listOf(2, 3, 4, 5, 0).map { urls[it] }, AdManager.filterAds(ads).map { it.adUrl })
    }
}
