/*
 * Exercises posting, editing, sharing and deleting news through the post and detail screens,
 * finding fields and buttons by their visible text or hint rather than by id. After each action,
 * the tests read the news collection to check what was written. The detail tests seed document n1
 * first. Share and edit intents are read from the application's queue of started activities.
 */
package com.zentania.dt11.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.firestore.FirebaseFirestore
import com.zentania.dt11.app.activities.NewsDetailActivity
import com.zentania.dt11.app.activities.PostNewsActivity
import com.zentania.dt11.app.models.ModelNews
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsTest : AppTestBase() {

    /**
     * Depth-first search of the view tree that returns the first TextView whose text or hint
     * equals s; EditText and Button are TextViews, so both are found this way.
     */
    private fun find(v: View, s: String): View? {
        if (v is TextView && (v.text.toString() == s || v.hint?.toString() == s)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), s)?.let { return it }
        return null
    }

    /**
     * The field is located by its hint while empty, or by its current text once filled, which the
     * edit tests rely on.
     */
    private fun Activity.type(field: String, text: String) = (find(window.decorView, field) as EditText).setText(text)
    /**
     * Taps, then lets queued work run, so writes and started activities are visible to the
     * asserts.
     */
    private fun Activity.tap(s: String) { find(window.decorView, s)!!.performClick(); idle() }
    private fun news() = FirebaseFirestore.getInstance().collection("news")
    private fun started() = shadowOf(App.getInstance()).nextStartedActivity
    private fun item() = ModelNews().apply { id = "n1"; title = "Toss"; body = "<p>India bat</p>" }

    @Test
    fun postNewsAddsNewItem() {
        val a = launch(PostNewsActivity::class.java).get()
        a.type("Title", "Toss")
        a.type("Image URL", "t.png")
        a.type("News body (HTML)", "<p>India bat</p>")
        // Without an extra, the post adds a new document, so exactly one exists afterwards, with a
        // positive time stamp.
        a.tap("Post")
        val docs = news().get().result.documents
        assertEquals(1, docs.size)
        val saved = docs[0].toObject(ModelNews::class.java)!!
        assertEquals("Toss", saved.title)
        assertEquals("<p>India bat</p>", saved.body)
        assertEquals("t.png", saved.image)
        assertTrue(saved.timeStamp > 0)
        assertTrue(a.isFinishing)
    }

    @Test
    fun postNewsWithIdSetsThatDocument() {
        news().document("n1").set(item())
        val a = launch(PostNewsActivity::class.java, Intent().putExtra("PUT_EXTRA_BUNDLE", item())).get()
        // The title field is found by its prefilled text, since the item was passed in.
        a.type("Toss", "Toss won")
        a.tap("Post")
        val docs = news().get().result.documents
        // Saving an item that has an id writes to that document: there is still one document, n1,
        // now with the new title.
        assertEquals(listOf("n1"), docs.map { it.id })
        assertEquals("Toss won", docs[0].data!!["title"])
        assertTrue(a.isFinishing)
    }

    @Test
    fun blankTitleOrBodySavesNothing() {
        val a = launch(PostNewsActivity::class.java).get()
        // The first attempt has no title; the second clears the body field, found by the text
        // typed into it, so both posts are refused.
        a.type("News body (HTML)", "<p>India bat</p>")
        a.tap("Post")
        a.type("Title", "Toss")
        a.type("<p>India bat</p>", "")
        a.tap("Post")
        assertTrue(news().get().result.isEmpty)
        assertFalse(a.isFinishing)
    }

    @Test
    fun newsDetailShowsBodyAndSharesEditsAndDeletes() {
        news().document("n1").set(item())
        val a = launch(NewsDetailActivity::class.java, Intent().putExtra("PUT_EXTRA_BUNDLE", item())).get()
        // The body HTML reaches the web view unchanged through loadDataWithBaseURL.
        assertEquals("<p>India bat</p>", shadowOf(a.binding.myWebView).lastLoadDataWithBaseURL.data)
        assertTrue(find(a.window.decorView, "Toss") != null)

        // The plain share has no target package; the other two buttons aim the same send intent at
        // one app package each.
        for ((button, pkg) in listOf("Share" to null, "Facebook" to "com.facebook.katana", "WhatsApp" to "com.whatsapp")) {
            a.tap(button)
            val share = started()
            assertEquals(Intent.ACTION_SEND, share.action)
            assertEquals(pkg, share.`package`)
            // The shared text starts with the title, a line break and the body with its tags
            // stripped.
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Toss\nIndia bat\n"))
        }

        // Delete removes the seeded document and closes the screen.
        a.tap("Delete")
        assertTrue(news().get().result.isEmpty)
        assertTrue(a.isFinishing)
    }

    @Test
    fun newsDetailEditOpensPostNewsWithTheItem() {
        val a = launch(NewsDetailActivity::class.java, Intent().putExtra("PUT_EXTRA_BUNDLE", item())).get()
        a.tap("Edit")
        val edit = started()
        assertEquals(PostNewsActivity::class.java.name, edit.component!!.className)
        assertEquals("n1", (edit.getSerializableExtra("PUT_EXTRA_BUNDLE") as ModelNews).id)
        assertTrue(a.isFinishing)
    }
}
