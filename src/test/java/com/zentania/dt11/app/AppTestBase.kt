package com.zentania.dt11.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.util.AppPreferences
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Shared set-up: each test starts as a fresh install (empty preferences, empty store, signed out)
 * and drives the app as Android would, by intents.
 */
abstract class AppTestBase {

    @Before
    fun freshInstall() {
        // No cached user, settings or fetch times carry over from another test.
        AppPreferences.getInstance().clearAll()
        // Snackbar's queue is a static that outlives a test; a stale entry would hold back messages.
        Class.forName("com.google.android.material.snackbar.SnackbarManager")
            .getDeclaredField("snackbarManager").run { isAccessible = true; set(null, null) }
    }

    @After
    fun clearFirebase() {
        // The next test starts signed out with an empty store.
        FirebaseApp.clearInstancesForTest()
    }

    /** Runs the main looper, letting [millis] of clock pass. */
    fun idle(millis: Long = 0) {
        // Runs messages due within millis; the second pass runs what they posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent()): ActivityController<T> {
        intent.setClass(App.getInstance(), cls)
        // setup takes the activity through create, start, resume and visible.
        val controller = Robolectric.buildActivity(cls, intent).setup()
        idle()
        return controller
    }

    /** The next activity that the app started, launched by its intent. */
    fun next(): ActivityController<Activity> {
        // Takes the started intent off the queue; a later call gets the one after it.
        val intent = shadowOf(App.getInstance()).nextStartedActivity
            ?: throw AssertionError("no activity was started")
        // The class comes from the intent's component, so an implicit intent throws here.
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }
}
