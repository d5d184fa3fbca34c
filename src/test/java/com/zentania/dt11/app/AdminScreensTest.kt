/*
 * Drives the admin screens by intents and visible labels. It covers plan activation against the
 * users collection, the HTML detail editor with its preview, and match posting, which includes
 * picking a date, editing each detail field and saving to a collection named by the game type.
 * Views are found by their text or hint through a walk of the view tree. Date pickers are driven
 * through the fragment tagged "datePicker". Messages are checked with shows, which also waits each
 * one out so the next appears at once.
 */
package com.zentania.dt11.app

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.util.DateFormatter
import com.google.firebase.firestore.FirebaseFirestore
import com.newstar.teams11.R
import com.zentania.dt11.app.activities.ActivatePlanActivity
import com.zentania.dt11.app.activities.ActivityEditHtml
import com.zentania.dt11.app.activities.PostMatchActivity
import com.zentania.dt11.app.models.ModelGame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AdminScreensTest : AppTestBase() {

    /**
     * Depth-first search that returns the first TextView, EditText or Button whose text or hint
     * equals s. It returns null when nothing matches.
     */
    private fun find(v: View, s: String): View? {
        if (v is TextView && (v.text.toString() == s || v.hint?.toString() == s)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), s)?.let { return it }
        return null
    }

    /**
     * The non-null assertion makes a missing label fail the test at the lookup itself.
     */
    private fun Activity.view(s: String) = find(window.decorView, s)!!
    /**
     * Whether [s] shows; then lets the message time out, so the next one is shown at once (the
     * Snackbar queue holds a waiting message only weakly).
     */
    private fun Activity.shows(s: String): Boolean {
        idle(1000)
        return (find(window.decorView, s) != null).also { idle(2000) }
    }
    private fun Activity.tap(s: String) { view(s).performClick(); idle() }
    /**
     * m is a zero-based month, as DatePickerDialog.updateDate takes it, so 0 is January and 4 is
     * May.
     */
    private fun Activity.pickDate(opener: String, y: Int, m: Int, d: Int) {
        tap(opener)
        // The cast fails if the opener shows any dialog other than a DialogFragment under the
        // "datePicker" tag.
        val picker = (this as AppCompatActivity).supportFragmentManager.findFragmentByTag("datePicker") as DialogFragment
        (picker.dialog as DatePickerDialog).run { updateDate(y, m, d); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        idle()
    }
    private fun users() = FirebaseFirestore.getInstance().collection("users")
    /**
     * Reads the document synchronously, and the non-null assertion fails the test if the document
     * does not exist.
     */
    private fun doc(c: String, id: String) = FirebaseFirestore.getInstance().collection(c).document(id).get().result.data!!

    /**
     * Returns the launched screen with only the email filled in, so each test decides the days,
     * date and taps itself.
     */
    private fun activate(email: String): ActivatePlanActivity {
        val a = launch(ActivatePlanActivity::class.java).get()
        (a.view("User email") as EditText).setText(email)
        return a
    }

    @Test
    fun activatePlanMergesEndDateIntoUserAndConfirms() {
        // The extra fields show that activation merges into the user document rather than
        // replacing it.
        users().document("u1").set(mapOf("email" to "fan@example.com", "name" to "Fan", "extra" to 7L))
        val a = activate("fan@example.com")
        (a.view("Number of days") as EditText).setText("30")
        a.tap("Activate")
        // The end date is stored as the decimal string of the end time in milliseconds, not as a
        // number.
        val end = a.binding.activation!!.endTimeMilli
        val stored = doc("users", "u1")
        assertEquals(end.toString(), stored["subscriptionEndDate"])
        assertEquals("Fan", stored["name"])
        assertEquals(7L, stored["extra"])
        assertTrue(a.shows(a.getString(R.string.plan_activated_successfully)))
    }

    @Test
    fun activatePlanRefusesBadInputAndReportsUnknownUser() {
        // An invalid email is rejected before any date check or lookup.
        val a = activate("not-an-email")
        a.tap("Activate")
        assertTrue(a.shows(a.getString(R.string.msg_error_invalid_email)))
        (a.view("not-an-email") as EditText).setText("nobody@example.com")
        // Clears the end time so that, with the email now valid, the missing-end-date check is the
        // one that fires and no lookup dialog appears.
        a.binding.activation!!.endTimeMilli = 0L
        a.tap("Activate")
        assertTrue(a.shows(a.getString(R.string.enter_end_date)))
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        // Picking 20 May 2031 sets an end date, so this tap reaches the user lookup, which finds
        // no match and shows an alert without writing anything.
        a.pickDate("Pick end date", 2031, 4, 20)
        a.tap("Activate")
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(a.getString(R.string.no_user_found), dialog.message.toString())
        assertTrue(users().get().result.isEmpty)
    }

    @Test
    fun existingPlanIsReplacedOnlyAfterReactivate() {
        // The user already has an end date, so tapping Activate asks before replacing it.
        users().document("u1").set(mapOf("email" to "fan@example.com", "subscriptionEndDate" to "1700000000000"))
        val a = activate("fan@example.com")
        a.tap("Activate")
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(a.getString(R.string.already_activated), shadowOf(dialog).title.toString())
        // The dialog message ends with the current end date formatted by the shared DateFormatter.
        assertTrue(shadowOf(dialog).message.endsWith(DateFormatter.getInstance().formatDate(Date(1700000000000L))))
        // The negative button leaves the stored end date untouched.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals("1700000000000", doc("users", "u1")["subscriptionEndDate"])

        a.tap("Activate")
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(a.binding.activation!!.endTimeMilli.toString(), doc("users", "u1")["subscriptionEndDate"])
    }

    @Test
    fun editHtmlPreviewsAndReturnsDetailWithCallerExtras() {
        // The TAG extra is echoed back on save, and DETAIL seeds the editor. Characters such as %
        // and # must reach the preview unchanged.
        val a = launch(ActivityEditHtml::class.java, Intent().putExtra("TAG", "T").putExtra("DETAIL", "<b>50% #1</b>")).get()
        val b = a.binding
        assertEquals("<b>50% #1</b>", b.etDetail.text.toString())
        // The checkbox switches between the text editor and the web preview, and each switch hides
        // the other view.
        b.chkEnable.performClick()
        assertEquals(View.GONE, b.etDetail.visibility)
        assertEquals(View.VISIBLE, b.myWebView.visibility)
        assertEquals("<b>50% #1</b>", shadowOf(b.myWebView).lastLoadDataWithBaseURL.data)
        b.chkEnable.performClick()
        assertEquals(View.VISIBLE, b.etDetail.visibility)
        assertEquals(View.GONE, b.myWebView.visibility)

        // Saving trims the surrounding spaces, returns RESULT_OK with DETAIL and TAG, and finishes
        // the editor.
        b.etDetail.setText(" <i>b</i> ")
        b.btnSave.performClick()
        val result = shadowOf(a).resultIntent
        assertTrue(a.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("<i>b</i>", result.getStringExtra("DETAIL"))
        assertEquals("T", result.getStringExtra("TAG"))
    }

    @Test
    fun postMatchPicksDateEditsDetailsCopiesAndAddsGame() {
        // PUT_EXTRA_GAME names the collection that a new game is added to.
        val a = launch(PostMatchActivity::class.java, Intent().putExtra("PUT_EXTRA_GAME", "cricket")).get()
        a.pickDate("Tap to pick the match date", 2030, 0, 15)
        val date = Calendar.getInstance().apply { timeInMillis = a.binding.game!!.date }
        assertEquals(listOf(2030, 0, 15), listOf(date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH]))
        (a.view("Team 1 name") as EditText).setText("India")
        (a.view("Team 2 image URL") as EditText).setText("p.png")

        a.tap("Tap to edit the free details")
        // Tapping a details label starts the editor for result with request code 1001. The test
        // launches that editor itself and feeds its result back by hand.
        val request = shadowOf(a).nextStartedActivityForResult
        assertEquals(1001, request.requestCode)
        val editor = launch(ActivityEditHtml::class.java, request.intent).get()
        editor.binding.etDetail.setText("Pick A")
        editor.binding.btnSave.performClick()
        shadowOf(a).receiveResult(request.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        idle()
        assertTrue(a.shows("Pick A"))

        // With the MD11 box checked, copying fills detailsMd11 from the free details and leaves
        // detailsTeams11 empty.
        a.binding.cbCopyMd11.isChecked = true
        a.tap("Copy details")
        assertEquals("Pick A", a.binding.game!!.detailsMd11)
        assertEquals("", a.binding.game!!.detailsTeams11)

        a.tap("Post")
        // A new game is added as exactly one document in the cricket collection, and its date is
        // the picked date.
        val games = FirebaseFirestore.getInstance().collection("cricket").get().result.documents
        assertEquals(1, games.size)
        val saved = games[0].toObject(ModelGame::class.java)!!
        assertEquals(a.binding.game!!.date, saved.date)
        assertEquals("Pick A", saved.detailsMd11)
        assertEquals(listOf("India", "p.png"), listOf(saved.team1.name, saved.team2.image))
        assertTrue(saved.datePosted > 0)
        assertTrue(a.isFinishing)
    }

    @Test
    fun eachDetailsTextEditsItsOwnFieldByTag() {
        val a = launch(PostMatchActivity::class.java, Intent().putExtra("PUT_EXTRA_GAME", "cricket")).get()
        val g = a.binding.game!!
        // Each entry pairs a label's word with the tag sent to the editor and the game field that
        // the result writes.
        val fields = listOf(
            Triple("free", "DT11_FREE") { g.details }, Triple("MD11", "DT11_MD11") { g.detailsMd11 },
            Triple("Team11", "DT11_TEAM11") { g.detailsTeams11 }, Triple("GL", "DT11_GL_FREE") { g.detailsGl },
            Triple("paid", "DT11_GL_PAID") { g.paidDetails })
        for ((name, tag, field) in fields) {
            a.tap("Tap to edit the $name details")
            val request = shadowOf(a).nextStartedActivityForResult
            assertEquals(tag, request.intent.getStringExtra("TAG"))
            val data = Intent(request.intent).putExtra("DETAIL", "new $name")
            // A cancelled result leaves the field empty. Only RESULT_OK with the same intent
            // writes the detail.
            shadowOf(a).receiveResult(request.intent, Activity.RESULT_CANCELED, data)
            assertEquals("", field())
            shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, data)
            assertEquals("new $name", field())
        }
    }

    @Test
    fun existingGameIsSetInItsOwnTypeCollection() {
        // The bundled game's type, kabaddi, differs from the cricket extra, and that type decides
        // where it is saved.
        val game = ModelGame().apply { id = "g1"; gameType = "kabaddi"; datePosted = 9L; team1.name = "Bengal"; team2.name = "Patna"; team2.image = "p.png" }
        FirebaseFirestore.getInstance().collection("kabaddi").document("g1").set(mapOf("status" to "old"))
        // PUT_EXTRA_BUNDLE loads an existing game, whose team fields fill the form.
        val a = launch(PostMatchActivity::class.java, Intent().putExtra("PUT_EXTRA_GAME", "cricket").putExtra("PUT_EXTRA_BUNDLE", game)).get()
        val shown = listOf("Team 1 name", "Team 1 image URL", "Team 2 name", "Team 2 image URL").map { (a.view(it) as EditText).text.toString() }
        assertEquals(listOf("Bengal", "", "Patna", "p.png"), shown)
        (a.view("Team 1 image URL") as EditText).setText("b.png")
        (a.view("Team 2 name") as EditText).setText("Pirates")
        (a.view("Status") as EditText).setText("Live")
        a.tap("Post")
        val stored = doc("kabaddi", "g1")
        assertEquals("Live", stored["status"])
        // Teams are stored as maps carrying a numeric id of 0 alongside the edited name and image.
        assertEquals(mapOf("name" to "Bengal", "image" to "b.png", "id" to 0L), stored["team1"])
        assertEquals(mapOf("name" to "Pirates", "image" to "p.png", "id" to 0L), stored["team2"])
        // The posting date is kept and an update time is added. The cricket collection stays
        // empty, so an existing game is set under its own id in its own type's collection.
        assertEquals(9L, stored["datePosted"])
        assertTrue((stored["dateUpdated"] as Long) > 0)
        assertTrue(FirebaseFirestore.getInstance().collection("cricket").get().result.isEmpty)
        assertTrue(a.isFinishing)
    }
}
