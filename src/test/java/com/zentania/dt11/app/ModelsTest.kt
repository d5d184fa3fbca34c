/*
 * Checks model getters: formatted date texts, HTML details as styled text, a one-line status,
 * placeholder images for each game type, relative news age, activation end times and parsing of
 * the subscription end. Date formatting depends on the default time zone, so those asserts run
 * inside inUtc.
 */
package com.zentania.dt11.app

import android.text.style.StyleSpan
import com.newstar.teams11.R
import com.zentania.dt11.app.models.ModelActivation
import com.zentania.dt11.app.models.ModelGame
import com.zentania.dt11.app.models.ModelNews
import com.zentania.dt11.app.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/** Job 26 (ModelRateDialog's step texts are covered through the rate card in BindingsTest). */
@RunWith(RobolectricTestRunner::class)
class ModelsTest : AppTestBase() {

    private val noon = 1614945600000L // 05 Mar 2021 12:00 UTC

    /**
     * Swaps the JVM default zone for the block and restores it in finally, so a failing assert
     * does not leak UTC into later tests.
     */
    private fun inUtc(block: () -> Unit) {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try { block() } finally { TimeZone.setDefault(zone) }
    }

    @Test
    fun gameTextsImagesAndStatusLine() {
        // datePosted is 90 minutes after noon, which gives 1:30 PM below.
        val game = ModelGame().apply { date = noon; datePosted = noon + 90 * 60_000; details = "<b>Toss</b> won"; status = "Live\n\n" }
        inUtc {
            assertEquals("05 Mar 2021", game.dateText)
            assertEquals("Mar 05, 1:30 PM", game.datePostedOnText)
            assertEquals("Mar 05, 12:00 PM", ModelNews().apply { timeStamp = noon }.timePosted)
        }
        assertEquals("Toss won", game.detailsText.toString())
        // The bold tag becomes one StyleSpan over the first four characters, "Toss".
        assertEquals(1, game.detailsText.getSpans(0, 4, StyleSpan::class.java).size)
        assertEquals("", ModelGame().detailsText.toString())
        // Trailing line breaks are dropped from the status.
        assertEquals("Live", game.statusOneLine)
        // Each type maps to a placeholder drawable and to a substring expected in imageList; an
        // empty type gets the kabaddi drawable but the football images.
        val expected = mapOf("cricket" to (R.drawable.ic_cricket_dark_bg to "amazonaws"),
            "kabaddi" to (R.drawable.ic_kabaddi to "img_kabaddi"),
            "football" to (R.drawable.ic_placeholder_football to "img_football"),
            "" to (R.drawable.ic_kabaddi to "img_football"))
        for ((type, image) in expected) {
            game.gameType = type
            assertEquals(type, image.first, game.placeholderImage)
            assertTrue(type, game.imageList.contains(image.second))
        }
    }

    @Test
    fun newsAgeActivationEndAndSubscriptionEnd() {
        val before = System.currentTimeMillis()
        assertEquals("2 hours ago", ModelNews().apply { timeStamp = before - TimeUnit.HOURS.toMillis(2) }.timeRelative)
        val plan = ModelActivation().apply { days = "30" }
        // With 30 days, the end lies 30 days after a moment between the two clock reads, so
        // subtracting 30 days must land in that window.
        assertTrue(plan.endTimeMilli - TimeUnit.DAYS.toMillis(30) in before..System.currentTimeMillis())
        plan.days = ""
        // Blank days gives an end time of now.
        assertTrue(plan.endTimeMilli in before..System.currentTimeMillis())
        assertEquals(1700000000000L, User().apply { subscriptionEndDate = "1700000000000" }.subscriptionEndDateLong)
        // An empty or unset end date parses to 0 rather than failing.
        assertEquals(0L, User().apply { subscriptionEndDate = "" }.subscriptionEndDateLong)
        assertEquals(0L, User().subscriptionEndDateLong)
    }
}
