/*
 * Unit checks for the app's helper classes: preferences storage, query and host parsing, random
 * ranges, network state, dialogs, snackbar, the empty-state panel, view binding helpers, editor
 * actions and date formatting. Helpers that need a screen get a real activity from host(), while
 * the rest work on the application context or plain views. Locale and zone changes are restored in
 * finally, so later tests see the defaults.
 */
package com.zentania.dt11.app

import android.app.Activity
import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.util.AppPreferences
import app.util.CommonUtils
import app.util.DateFormatter
import app.util.EditorActions
import app.util.EmptyStateHelper
import app.util.SnackbarHelper
import app.util.ViewBindings
import com.newstar.teams11.R
import com.zentania.dt11.app.activities.ActivitySplash
import com.zentania.dt11.app.models.HomeAd
import com.zentania.dt11.app.models.ModelSettings
import com.zentania.dt11.app.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class UtilsTest : AppTestBase() {

    private val ctx get() = App.getInstance()

    /** The splash with cached settings: it only waits 1 s, which these tests never let pass. */
    private fun host(): Activity {
        AppPreferences.getInstance().saveSettings(ModelSettings())
        return launch(ActivitySplash::class.java).get()
    }

    /**
     * Returns the visibilities in the order the ids are given, so the asserts compare whole lists.
     */
    private fun vis(a: Activity, vararg ids: Int) = ids.map { a.findViewById<View>(it).visibility }

    /** Job 19. */
    @Test
    fun preferencesKeepSettingsUserAndHomeAds() {
        val p = AppPreferences.getInstance()
        // A fresh store returns null settings and user, an empty ad list, and 0 for a missing
        // long.
        assertNull(p.settings)
        assertNull(p.user)
        assertTrue(p.homeAds.isEmpty())
        assertEquals(0L, p.getLong("LAST_FETCH"))
        p.saveSettings(ModelSettings().apply { home_ads_version = 4; admins = listOf("a@b.co"); ad_unit_ids = hashMapOf("banner" to "b1") })
        p.saveUser(User().apply { email = "fan@example.com"; adClickToday = 2 })
        p.saveHomeAds(listOf(HomeAd().apply { adUrl = "u1" }, HomeAd().apply { adUrl = "u2" }))
        val s = p.settings!!
        // The version, the admin list and a map entry all survive the round trip.
        assertEquals(listOf(4, listOf("a@b.co"), "b1"), listOf(s.home_ads_version, s.admins, s.ad_unit_ids!!["banner"]))
        assertEquals("fan@example.com", p.user!!.email)
        assertEquals(2, p.user!!.adClickToday)
        assertEquals(listOf("u1", "u2"), p.homeAds.map { it.adUrl })
        // Saving null clears the stored settings.
        p.saveSettings(null)
        assertNull(p.settings)
    }

    /** Job 20: CommonUtils rules. */
    @Test
    fun commonUtilsQueryRandomHostAndNetwork() {
        // A repeated key keeps its last value: b=y followed by b=z gives b mapped to z.
        assertEquals(mapOf("id" to "x", "b" to "z"), CommonUtils.parseQuery("app://m?id=x&b=y&b=z"))
        // A URL without a query gives an empty map.
        assertTrue(CommonUtils.parseQuery("https://h/p").isEmpty())
        // A parameter with no '=' makes parseQuery throw ArrayIndexOutOfBoundsException.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { CommonUtils.parseQuery("a?id=x&flag") }
        // 300 draws between 1 and 3 must hit all three values, so both bounds are inclusive.
        assertEquals(setOf(1, 2, 3), (1..300).map { CommonUtils.randomInt(1, 3) }.toSet())
        // Equal bounds return that bound.
        assertEquals(5, CommonUtils.randomInt(5, 5))
        assertEquals("example.com", CommonUtils.getHost("https://www.example.com/x?y=1"))
        assertEquals("m.example.com", CommonUtils.getHost("http://m.example.com"))
        // A URI with no host gives null.
        assertNull(CommonUtils.getHost("mailto:a@b.co"))

        val utils = CommonUtils.getInstance()
        val cm = shadowOf(ctx.getSystemService(ConnectivityManager::class.java))
        // The network state the test starts with counts as available.
        assertTrue(utils.isNetworkAvailable(ctx))
        // A network that is still connecting counts as unavailable, and so does having no active
        // network at all.
        cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING))
        assertFalse(utils.isNetworkAvailable(ctx))
        cm.setActiveNetworkInfo(null)
        assertFalse(utils.isNetworkAvailable(ctx))
    }

    /** Job 20: dialogs, snackbar and empty state on a screen. */
    @Test
    fun dialogsSnackbarAndEmptyStateOnTheSplash() {
        val a = host()
        var yes = 0
        // The listener counts positive presses; a negative label makes the second button visible.
        val two = CommonUtils.getInstance().createDialog(a, "T", "B", "Go", "Stop") { _, _ -> yes++ }
        two.show()
        assertEquals(VISIBLE, two.getButton(AlertDialog.BUTTON_NEGATIVE).visibility)
        two.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(1, yes)
        // Without button labels, only the positive button shows, labelled OK.
        val one = CommonUtils.getInstance().createDialog(a, "T", "B")
        one.show()
        assertEquals(GONE, one.getButton(AlertDialog.BUTTON_NEGATIVE).visibility)
        assertEquals("OK", one.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())

        SnackbarHelper(a).showError("Oops")
        idle()
        val text = a.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals("Oops", text.text.toString())
        // The snackbar's background view sits two levels above its text and carries the error
        // colour.
        val bar = text.parent.parent as View
        assertEquals(a.getColor(R.color.snackbar_error), (bar.background as ColorDrawable).color)

        // Short names for the panel's parent, progress bar and message frame.
        val ll = R.id.llParentNothing; val pb = R.id.pbNothing; val fl = R.id.flParentNothing
        EmptyStateHelper.showLoading(a)
        // Loading shows the panel and the spinner and hides the message frame.
        assertEquals(listOf(VISIBLE, VISIBLE, GONE), vis(a, ll, pb, fl))
        var retries = 0
        // A null message hides the message line; a button label shows the button, which runs the
        // retry callback.
        EmptyStateHelper.showEmptyState(a, "No news", null, 0, "Retry") { retries++ }
        assertEquals(listOf(VISIBLE, GONE, VISIBLE, GONE, VISIBLE), vis(a, ll, pb, fl, R.id.tvMsgNothing, R.id.btnNothing))
        a.findViewById<View>(R.id.btnNothing).performClick()
        assertEquals(1, retries)
        // An empty title leaves the previous one, No news, in place; with no button label, the
        // button is hidden.
        EmptyStateHelper.showEmptyMessage(a, "", "Later", 0)
        assertEquals("No news", a.findViewById<TextView>(R.id.tvTitleNothing).text.toString())
        assertEquals("Later", a.findViewById<TextView>(R.id.tvMsgNothing).text.toString())
        assertEquals(listOf(VISIBLE, GONE), vis(a, R.id.tvMsgNothing, R.id.btnNothing))
        EmptyStateHelper.hideLoading(a)
        // Hiding loading hides the whole panel, not just the spinner.
        assertEquals(listOf(GONE, GONE), vis(a, ll, pb))
    }

    /** Job 20: view helpers, editor actions and dates. */
    @Test
    fun viewHelpersEditorActionsAndDates() {
        val tv = TextView(ctx)
        // setVisible(false) gives GONE, and bindCancelable with false then makes the view visible
        // again.
        ViewBindings.setVisible(tv, false)
        assertEquals(GONE, tv.visibility)
        ViewBindings.bindCancelable(tv, false)
        assertEquals(VISIBLE, tv.visibility)
        // Empty and null HTML leave the earlier text untouched, so the bold "Big" survives both
        // calls.
        ViewBindings.setHtmlText(tv, "<b>Big</b> win")
        ViewBindings.setHtmlText(tv, "")
        ViewBindings.setHtmlText(tv, null)
        assertEquals("Big win", tv.text.toString())
        assertEquals(1, (tv.text as Spanned).getSpans(0, 3, StyleSpan::class.java).size)

        var clicks = 0
        val et = EditText(ctx)
        EditorActions.bindEditorAction(et, Button(ctx).apply { setOnClickListener { clicks++ } })
        // Only the done action clicks the bound button; next is ignored.
        et.onEditorAction(EditorInfo.IME_ACTION_NEXT)
        et.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(1, clicks)

        val df = DateFormatter.getInstance()
        val locale = Locale.getDefault(); val zone = TimeZone.getDefault()
        // Under a German default locale the month is still the English abbreviation, so formatDate
        // does not follow the default locale.
        Locale.setDefault(Locale.GERMANY); TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            assertEquals("05 Mar 2021", df.formatDate(Date(1614945600000L)))
        } finally {
            Locale.setDefault(locale); TimeZone.setDefault(zone)
        }
        val now = System.currentTimeMillis()
        // 30 seconds either side of now, past or future, reads as Just now.
        assertEquals("Just now", df.getRelativeTime(Date(now - 30_000)).toString())
        assertEquals("Just now", df.getRelativeTime(Date(now + 30_000)).toString())
    }
}
