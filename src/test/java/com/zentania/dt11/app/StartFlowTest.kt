/*
 * Follows a signed-out start from end to end. The splash opens login after its one-second wait.
 * Signing in lands on a home that finishes itself and starts the intro, and tapping the intro's
 * first control opens a home that stays.
 */
package com.zentania.dt11.app

import com.newstar.teams11.R
import com.zentania.dt11.app.activities.ActivityHome
import com.zentania.dt11.app.activities.ActivitySplash
import com.zentania.dt11.app.activities.IntroActivity
import com.zentania.dt11.app.activities.LoginActivityNew
import android.widget.EditText
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartFlowTest : AppTestBase() {

    @Test
    fun signedOutStartGoesThroughLoginAndIntroToHome() {
        launch(ActivitySplash::class.java)
        idle(1000)
        val login = next().get()
        assertTrue(login is LoginActivityNew)

        login.findViewById<EditText>(R.id.etEmail).setText("fan@example.com")
        login.findViewById<EditText>(R.id.etPassword).setText("secret")
        login.findViewById<android.view.View>(R.id.btnLogin).performClick()
        idle()
        assertEquals("fan@example.com", FirebaseAuth.getInstance().currentUser!!.email)

        // The first home is already finishing and is followed by the intro in the start queue.
        val firstHome = next().get()
        assertTrue(firstHome is ActivityHome && firstHome.isFinishing)
        val intro = next().get()
        assertTrue(intro is IntroActivity)
        // The tap goes to the first child of the intro layout's root view, found by position
        // rather than id.
        intro.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
            .let { (it as android.view.ViewGroup).getChildAt(0).performClick() }
        val home = next().get()
        // This second home is not finishing, so the flow ends here.
        assertTrue(home is ActivityHome && !home.isFinishing)
    }
}
