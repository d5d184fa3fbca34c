/*
 * Drives the home screen at a fixed 360 by 800 dp size against the test Firebase. It covers the
 * drawer header, version label and drawer ads for admin and signed-out users, login and no-network
 * handling, the navigation rows, exit by back presses and logout. It also covers refreshing
 * settings, home ads and the user when their cached copies are aged 25 hours, plus the
 * blocked-user dialog and the update dialog. The home helper seeds preferences to control those
 * ages, and each refresh is checked only after idle(1000) lets the fetch finish.
 */
package com.zentania.dt11.app

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.shared.core.defaults.dialogs.UpdateDialog
import app.util.AppPreferences
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.newstar.teams11.R
import com.zentania.dt11.app.activities.ActivityHome
import com.zentania.dt11.app.activities.LoginActivityNew
import com.zentania.dt11.app.fragments.FragmentHome
import com.zentania.dt11.app.models.HomeAd
import com.zentania.dt11.app.models.ModelSettings
import com.zentania.dt11.app.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class HomeTest : AppTestBase() {

    /**
     * One hour in milliseconds.
     */
    private val hour = 3_600_000L
    private val prefs get() = AppPreferences.getInstance()
    private val db get() = FirebaseFirestore.getInstance()
    /**
     * Each call takes the next started intent off the queue and returns null when none is left, so
     * every check consumes one intent.
     */
    private fun started() = shadowOf(App.getInstance()).nextStartedActivity
    private fun now() = System.currentTimeMillis()

    /**
     * Reads the sign-in result at once and returns the new user's uid.
     */
    private fun signIn(email: String = "fan@example.com"): String =
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "pw").result.user.uid

    /** Home past the intro with cached [settings]; settings and user data fetched the given ages ago. */
    private fun home(
        settings: ModelSettings = ModelSettings(), settingsAge: Long = 0, userAge: Long = 0
    ): ActivityController<ActivityHome> {
        prefs.saveBoolean("OPENED_SECOND_TIME", true)
        prefs.saveSettings(settings)
        // Ages are subtracted from the current time, so the default of 0 marks both caches as just
        // fetched and no refresh happens.
        prefs.saveLong("LAST_SETTING_API_CALL_TIME", now() - settingsAge)
        prefs.saveLong("LAST_USER_DATA_API_CALL_TIME", now() - userAge)
        return launch(ActivityHome::class.java)
    }

    /** Lets the drawer's slide finish; the host draws no frames, so its scroll step is run here. */
    private fun settle(drawer: DrawerLayout) {
        idle(600)
        drawer.computeScroll()
        idle()
    }

    /**
     * Fails through the non-null assertion when the row at that position has not been laid out.
     */
    private fun row(rv: RecyclerView, i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun adminHeaderVersionDrawerAdsAndDrawerToggle() {
        signIn("boss@example.com")
        prefs.saveUser(User().apply { name = "Boss"; number = "98765"; email = "boss@example.com" })
        // The admins list holds the signed-in email, and the three ad lists are parallel, entry by
        // entry.
        val a = home(ModelSettings().apply {
            admins = listOf("boss@example.com")
            ad_url = arrayListOf("https://a.example", "https://b.example")
            ad_image = arrayListOf("ia", "ib")
            ad_name = arrayListOf("A", "B")
        }).get()
        val h = a.binding.header
        assertEquals(listOf("Boss", "98765", "boss@example.com"),
            listOf(h.tvUsername, h.tvLocation, h.tvEmail).map { it.text.toString() })
        assertEquals(View.VISIBLE, h.tvEmail.visibility)
        assertEquals(View.GONE, h.btnLogin.visibility)
        // For an admin, the version label gains the "-admin" suffix.
        assertEquals("Version 1.0.2-admin", a.binding.tvVersion.text.toString())

        assertEquals(View.VISIBLE, a.binding.rvDrawerAd.visibility)
        assertEquals(2, a.binding.rvDrawerAd.adapter!!.itemCount)
        // Tapping the second ad starts an intent whose data is that ad's URL.
        row(a.binding.rvDrawerAd, 1).performClick()
        assertEquals("https://b.example", started().dataString)
        // An ad with a URL and image but no name is still listed.
        val unnamed = home(ModelSettings().apply { ad_url = arrayListOf("https://c.example"); ad_image = arrayListOf("ic") })
        assertEquals(1, unnamed.get().binding.rvDrawerAd.adapter!!.itemCount)

        val drawer = a.findViewById<DrawerLayout>(R.id.drawer)
        // The same button opens the closed drawer and closes the open one.
        a.findViewById<View>(R.id.btnDrawer).performClick()
        settle(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        a.findViewById<View>(R.id.btnDrawer).performClick()
        settle(drawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun signedOutHeaderShowsAppNameAndEmptyAdListsAreHidden() {
        val a = home().get()
        val h = a.binding.header
        assertEquals("Teams 11", h.tvUsername.text.toString())
        assertEquals(View.GONE, h.tvLocation.visibility)
        assertEquals(View.GONE, h.tvEmail.visibility)
        assertEquals(View.VISIBLE, h.btnLogin.visibility)
        assertEquals("Version 1.0.2", a.binding.tvVersion.text.toString())
        assertEquals(View.GONE, a.binding.rvDrawerAd.visibility)
        assertEquals(View.GONE, a.binding.lineAdDrawer.visibility)
    }

    @Test
    fun headerLoginOpensLoginOnlineElseNoInternetDialog() {
        val btn = home().get().binding.header.btnLogin
        btn.performClick()
        assertEquals(LoginActivityNew::class.java.name, started().component!!.className)
        val cm = App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the login button shows the no-internet dialog and starts
        // nothing.
        shadowOf(cm).setActiveNetworkInfo(null)
        btn.performClick()
        idle()
        assertNull(started())
        val d = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(d.isShowing)
        assertEquals("No internet connection", shadowOf(d).title.toString())
    }

    @Test
    fun navigationItemsOpenHomeShareAndRate() {
        val a = home().get()
        val menu = a.findViewById<RecyclerView>(R.id.rvDrawerMenu)
        // The first three rows of the drawer menu, in order.
        val rows = (0 until 3).map { row(menu, it) as TextView }
        assertEquals(listOf("Home", "Share app", "Rate us"), rows.map { it.text.toString() })
        val drawer = a.findViewById<DrawerLayout>(R.id.drawer)
        // Opens without animation, so only the close needs settling.
        drawer.openDrawer(GravityCompat.START, false)
        // Sharing closes the drawer and sends the store link as plain text.
        rows[1].performClick()
        settle(drawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        val share = started()
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Get the latest match teams and news with this app:\nhttps://play.google.com/store/apps/details?id=com.newstar.teams11",
            share.getStringExtra(Intent.EXTRA_TEXT))
        rows[2].performClick()
        assertEquals("market://details?id=com.newstar.teams11", started().dataString)
        // Tapping Home puts a new, attached FragmentHome in place of the current fragment.
        val first = App.getInstance().currentFragment()
        rows[0].performClick()
        idle()
        val shown = App.getInstance().currentFragment()
        assertTrue(shown is FragmentHome && shown !== first && shown.isAdded)
    }

    @Test
    fun backClosesOpenDrawerThenTwoPressesWithinTwoSecondsExit() {
        val a = home().get()
        val drawer = a.findViewById<DrawerLayout>(R.id.drawer)
        drawer.openDrawer(GravityCompat.START, false)
        // The first back press only closes the open drawer.
        a.onBackPressed()
        settle(drawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        // The second back press shows the exit hint and does not finish.
        a.onBackPressed()
        idle()
        assertTrue(shows(a.window.decorView, "Press back again to exit"))
        idle(2000)
        // After the two-second window has passed, a press only starts a new window. A press within
        // it finishes the screen.
        a.onBackPressed()
        assertFalse(a.isFinishing)
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun logoutSignsOutAndOpensLoginAndSigningInAgainOpensHome() {
        signIn()
        prefs.saveUser(User().apply { name = "Fan" })
        val a = home().get()
        // Logout signs out, clears the saved user, opens login and finishes home.
        a.findViewById<View>(R.id.tvBtnLogout).performClick()
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(prefs.user)
        assertEquals(LoginActivityNew::class.java.name, started().component!!.className)
        assertTrue(a.isFinishing)

        signIn("other@example.com")
        // Relaunched with a signed-in user, home stays open with the login button hidden.
        val b = launch(ActivityHome::class.java).get()
        assertFalse(b.isFinishing)
        assertEquals(View.GONE, b.binding.header.btnLogin.visibility)
    }

    @Test
    fun staleSettingsAreFetchedAndHigherAdsVersionReloadsHomeAds() {
        // The remote settings carry ads version 2, while the cached settings carry 1 and are 25
        // hours old.
        db.collection("app").document("settings").set(mapOf("home_ads_version" to 2))
        db.collection("home_ads").add(mapOf("adUrl" to "https://new.example"))
        prefs.saveHomeAds(listOf(HomeAd().apply { adUrl = "https://old.example" }))
        home(ModelSettings().apply { home_ads_version = 1 }, settingsAge = 25 * hour)
        // Right after launch the cached settings are still in use, and the fetch completes only
        // when the clock is advanced.
        assertEquals(1, prefs.settings!!.home_ads_version)
        idle(1000)
        assertEquals(2, prefs.settings!!.home_ads_version)
        // The settings fetch time is reset to about now.
        assertTrue(prefs.getLong("LAST_SETTING_API_CALL_TIME") > now() - hour)
        assertEquals(listOf("https://new.example"), prefs.homeAds.map { it.adUrl })
    }

    @Test
    fun homeAdsReloadOnlyWhenCacheEmptyOrVersionHigher() {
        db.collection("home_ads").add(mapOf("adUrl" to "https://one.example"))
        home()
        // With an empty ads cache, the first launch loads the remote ads.
        assertEquals(listOf("https://one.example"), prefs.homeAds.map { it.adUrl })

        db.collection("home_ads").add(mapOf("adUrl" to "https://two.example"))
        db.collection("app").document("settings").set(mapOf("support_email" to "s@example.com"))
        // The settings are refreshed, but they set no higher ads version, so the cached ads stay
        // even though a second ad now exists remotely.
        home(settingsAge = 25 * hour)
        idle(1000)
        assertEquals("s@example.com", prefs.settings!!.support_email)
        assertEquals(listOf("https://one.example"), prefs.homeAds.map { it.adUrl })
    }

    @Test
    fun staleUserIsFetchedAndBlockedUserCanOnlyEmailOrExit() {
        val uid = signIn()
        db.collection("users").document(uid).set(mapOf("name" to "Remote", "blocked" to true))
        // The stored user is blocked and the cached user is 25 hours old, so the fetch both
        // updates the user and raises the block.
        val c = home(ModelSettings().apply { support_email = "help@example.com" }, userAge = 25 * hour)
        // No dialog shows before the user fetch completes.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        idle(1000)
        assertEquals("Remote", prefs.user!!.name)
        assertTrue(prefs.getLong("LAST_USER_DATA_API_CALL_TIME") > now() - hour)
        val d = ShadowAlertDialog.getLatestAlertDialog()
        // The blocked dialog cannot be cancelled, so only its buttons dismiss it.
        assertTrue(d.isShowing && !shadowOf(d).isCancelable)
        assertEquals("Account disabled", shadowOf(d).title.toString())
        // The negative button writes to the support address from the settings, using a fixed
        // subject.
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        val mail = started()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:help@example.com", mail.dataString)
        assertEquals("Teams 11 - Help with disabled account", mail.getStringExtra(Intent.EXTRA_SUBJECT))

        // Resuming shows a new block dialog, and its positive button finishes home.
        c.pause().resume()
        idle()
        val again = ShadowAlertDialog.getLatestAlertDialog()
        assertNotSame(d, again)
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(c.get().isFinishing)
    }

    @Test
    fun updateDialogOnlyAboveVersionCode3AndCriticalHidesLater() {
        // A cached app_version_code of 3 shows no dialog, while 4 shows a non-cancelable update
        // dialog.
        home(ModelSettings().apply { app_version_code = 3 })
        assertNull(ShadowDialog.getLatestDialog())
        home(ModelSettings().apply { app_version_code = 4; release_notes = "<b>Faster</b>" })
        val d = ShadowDialog.getLatestDialog() as UpdateDialog
        assertTrue(d.isShowing && !shadowOf(d).isCancelable)
        // The update dialog's window spans the full width.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, d.window!!.attributes.width)
        // The release notes are shown as styled text, so the bold tags do not appear in the
        // string.
        assertEquals("Faster", d.findViewById<TextView>(R.id.tvReleaseNotes).text.toString())
        d.findViewById<View>(R.id.btnUpdate).performClick()
        assertEquals("market://details?id=com.newstar.teams11", started().dataString)
        d.findViewById<View>(R.id.btnLater).performClick()
        assertFalse(d.isShowing)
        // A critical update hides the Later button.
        home(ModelSettings().apply { app_version_code = 4; is_critical_update = true })
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnLater).visibility)
    }

    /**
     * Depth-first search for a TextView whose text equals the given text exactly.
     */
    private fun shows(view: View, text: String): Boolean =
        (view is TextView && view.text.toString() == text) ||
            (view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) })
}
