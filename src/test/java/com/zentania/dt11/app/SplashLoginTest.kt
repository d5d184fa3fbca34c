/*
 * Covers the splash screen's routing and settings fetch, and the login screen's input checks. The
 * splash fetches settings only when none are cached and the device is online, and it records the
 * fetch time. After fetching, it sends a signed-in user home; in the other cases it waits one
 * second and opens login for a signed-out user. Login validates the email format and the password
 * before any sign-in.
 */
package com.zentania.dt11.app

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.util.AppPreferences
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.newstar.teams11.R
import com.zentania.dt11.app.activities.ActivityHome
import com.zentania.dt11.app.activities.ActivitySplash
import com.zentania.dt11.app.activities.LoginActivityNew
import com.zentania.dt11.app.models.ModelSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashLoginTest : AppTestBase() {

    private val prefs get() = AppPreferences.getInstance()
    private fun started() = shadowOf(App.getInstance()).nextStartedActivity

    @Test
    fun splashFetchesMissingSettingsAndSendsSignedInUserHomeWithExtras() {
        // Settings are read from document settings in collection app; only support_email is set
        // here.
        FirebaseFirestore.getInstance().collection("app").document("settings")
            .set(mapOf("support_email" to "help@example.com"))
        FirebaseAuth.getInstance().signInWithEmailAndPassword("fan@example.com", "pw")
        // The extra k=v checks that the splash forwards its intent extras to home.
        launch(ActivitySplash::class.java, android.content.Intent().putExtra("k", "v"))
        val next = started()
        assertEquals(ActivityHome::class.java.name, next.component!!.className)
        assertEquals("v", next.getStringExtra("k"))
        assertEquals("help@example.com", prefs.settings!!.support_email)
        // A completed fetch stores its time under LAST_SETTING_API_CALL_TIME.
        assertTrue(prefs.getLong("LAST_SETTING_API_CALL_TIME") > 0)
    }

    @Test
    fun splashWaitsOneSecondWhenSettingsCachedOrOffline() {
        // Cached settings skip the fetch, so the splash only waits its one second.
        prefs.saveSettings(ModelSettings())
        launch(ActivitySplash::class.java)
        // 900 ms is too early; the next 100 ms reaches the one-second mark, and login opens since
        // nobody is signed in.
        idle(900)
        assertNull(started())
        idle(100)
        assertEquals(LoginActivityNew::class.java.name, started().component!!.className)
        // No fetch happened, so the stored call time keeps its default of 0.
        assertEquals(0L, prefs.getLong("LAST_SETTING_API_CALL_TIME"))

        prefs.clearAll()
        val cm = App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With prefs cleared and no active network, the splash cannot fetch and still waits one
        // second.
        shadowOf(cm).setActiveNetworkInfo(null)
        launch(ActivitySplash::class.java)
        assertNull(started())
        idle(1000)
        assertEquals(LoginActivityNew::class.java.name, started().component!!.className)
        // Offline, no settings get saved.
        assertNull(prefs.settings)
    }

    @Test
    fun loginRefusesBadEmailAndEmptyPasswordWithAMessage() {
        val login = launch(LoginActivityNew::class.java).get()
        val email = login.findViewById<EditText>(R.id.etEmail)
        email.setText("not-an-email")
        login.findViewById<EditText>(R.id.etPassword).setText("pw")
        login.findViewById<View>(R.id.btnLogin).performClick()
        idle()
        assertTrue(shows(login.window.decorView, "Please enter a valid email address."))
        idle(3000) // the message times out, so the next is shown at once, not queued weakly
        email.setText("fan@example.com")
        // A password made only of spaces counts as empty.
        login.findViewById<EditText>(R.id.etPassword).setText("  ")
        login.findViewById<View>(R.id.btnLogin).performClick()
        idle()
        assertTrue(shows(login.window.decorView, "Please enter your password"))
        // Neither refusal signs anyone in or leaves the screen.
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(started())
    }

    /**
     * Recursive search for any TextView whose text equals the given text exactly.
     */
    private fun shows(view: View, text: String): Boolean =
        (view is TextView && view.text.toString() == text) ||
            (view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) })
}
