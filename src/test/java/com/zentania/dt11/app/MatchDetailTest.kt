/*
 * Drives the match detail screen under Robolectric with a game passed in the launch intent,
 * checking what it shows and how the clap, detail, tag and action buttons behave signed out and
 * signed in. Helpers build one fixed game, open the screen with it and write it to the games
 * collection of its type. Clap results depend on whether that stored document exists. The ad test
 * reads two things that must be saved before the screen opens: the view count stored under the
 * game's id and the delay bounds in saved settings.
 */
package com.zentania.dt11.app

import android.content.Intent
import android.view.View
import app.util.AppPreferences
import com.google.firebase.auth.FirebaseAuth
import com.newstar.teams11.R
import com.zentania.dt11.app.activities.LoginActivityNew
import com.zentania.dt11.app.activities.MatchDetailActivity
import com.zentania.dt11.app.activities.PostMatchActivity
import com.zentania.dt11.app.firebase.FirestoreUrls
import com.zentania.dt11.app.models.ModelGame
import com.zentania.dt11.app.models.ModelSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MatchDetailTest : AppTestBase() {

    /**
     * Every game shares id g1 and type cricket, so open() and store() point at the same document;
     * the status holds a line break to check how the screen flattens it.
     */
    private fun game(claps: Int = 5) = ModelGame().apply {
        id = "g1"; gameType = "cricket"; status = "Toss\nwon"; this.claps = claps
        team1.name = "India"; team2.name = "Kenya"
    }

    /**
     * The screen reads its game from the PUT_EXTRA_BUNDLE extra.
     */
    private fun open(game: ModelGame = game()) =
        launch(MatchDetailActivity::class.java, Intent().putExtra("PUT_EXTRA_BUNDLE", game)).get()

    private fun store(game: ModelGame) =
        FirestoreUrls.getInstance().gamesCollection(game.gameType).document(game.id).set(game)

    @Test
    fun signedOutShowsGameAndAsksLoginForClapAndDetail() {
        val screen = open()
        val b = screen.binding
        assertEquals("India vs Kenya", b.tvTeams.text.toString())
        assertEquals(game().dateText, b.tvDate.text.toString())
        // The status "Toss\nwon" is shown with its line break removed.
        assertEquals("Tosswon", b.tvStatus.text.toString())
        assertEquals("5", b.tvClaps.text.toString())

        // Signed out, a clap opens a dialog instead of counting, and the clap toggle is left
        // unchecked.
        b.clapBtn.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(b.clapBtn.isChecked)
        dialog.findViewById<View>(R.id.btnCancel).performClick()
        assertFalse(dialog.isShowing)

        // The detail button reshows the same dialog object that was cancelled above, and the
        // detail panel stays hidden.
        b.btnDetail.performClick()
        assertEquals(View.GONE, b.llDetail.visibility)
        assertTrue(dialog.isShowing)
        // Choosing login starts the login screen and finishes this one.
        dialog.findViewById<View>(R.id.btnLogin).performClick()
        val started = org.robolectric.Shadows.shadowOf(screen).nextStartedActivity
        assertEquals(LoginActivityNew::class.java.name, started.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun signedInClapAddsOneAndShowsDetail() {
        FirebaseAuth.getInstance().signInWithEmailAndPassword("fan@example.com", "pw")
        idle()
        // The stored copy has 7 claps while the intent carries 5; the result of 8 shows the clap
        // adds one to the stored count, not to the intent's.
        store(game(claps = 7))
        val screen = open()
        screen.binding.clapBtn.performClick()
        idle()
        assertEquals(8, screen.binding.game!!.claps)
        assertEquals("8", screen.binding.tvClaps.text.toString())
        // Firestore returns whole numbers as Long, hence 8L.
        assertEquals(8L, FirestoreUrls.getInstance().gamesCollection("cricket").document("g1")
            .get().result.data!!["claps"])
        // No dialog may still be showing after a successful clap.
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })

        screen.binding.btnDetail.performClick()
        assertEquals(View.VISIBLE, screen.binding.llDetail.visibility)
    }

    @Test
    fun clapOnGameMissingFromStoreKeepsCountAndHidesProgress() {
        FirebaseAuth.getInstance().signInWithEmailAndPassword("fan@example.com", "pw")
        idle()
        // Nothing was stored for g1, so the clap finds no document.
        val screen = open()
        screen.binding.clapBtn.performClick()
        idle()
        // The count stays at the intent's 5, and the progress dialog is dismissed rather than left
        // up.
        assertEquals(5, screen.binding.game!!.claps)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun tagOpensPlansPageAndActionOpensPostMatch() {
        val screen = open()
        // With no plans URL in settings, the tag button starts nothing.
        screen.binding.btnTag.performClick()
        assertNull(org.robolectric.Shadows.shadowOf(App.getInstance()).nextStartedActivity)

        AppPreferences.getInstance().saveSettings(ModelSettings().apply { subscription_plans = "https://plans.example/p" })
        screen.binding.btnTag.performClick()
        val page = org.robolectric.Shadows.shadowOf(App.getInstance()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://plans.example/p", page.dataString)

        // The action button hands the same game to the post-match screen and finishes this one.
        screen.binding.btnAction.performClick()
        val edit = org.robolectric.Shadows.shadowOf(App.getInstance()).nextStartedActivity
        assertEquals(PostMatchActivity::class.java.name, edit.component!!.className)
        assertEquals("g1", (edit.getSerializableExtra("PUT_EXTRA_BUNDLE") as ModelGame).id)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun fullPageAdScheduledOnlyBelowStoredViewCount() {
        AppPreferences.getInstance().saveSettings(ModelSettings().apply {
            detail_full_page_ad_show_count = 2
            min_prediction_interstitial_delay_milli = 3000
            max_prediction_interstitial_delay_milli = 3000
        })
        AppPreferences.getInstance().saveInt("g1", 1)
        // The stored count 1 is below the limit 2, and the minimum and maximum delay are both 3000
        // ms, so the ad is due at exactly 3000 ms: absent at 2900 ms, present after 100 ms more.
        val below = open()
        idle(2900)
        assertNull(below.interstitial)
        idle(100)
        assertNotNull(below.interstitial)

        // A stored count equal to the limit schedules nothing, even well past the delay.
        AppPreferences.getInstance().saveInt("g1", 2)
        val reached = open()
        idle(5000)
        assertNull(reached.interstitial)
    }
}
