/*
 * Completion handler for the splash screen's settings read. It writes to AppPreferences only on
 * success, and it logs failures through App with the report flag set.
 */
package com.zentania.dt11.app.activities

import app.util.AppPreferences
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.zentania.dt11.app.App
import com.zentania.dt11.app.models.ModelSettings

/**
 * Caches the fetched settings and their fetch time, then launches the next screen on every
 * outcome.
 */
internal class SplashSettingsListener(
    private val activity: ActivitySplash
) : OnCompleteListener<DocumentSnapshot> {
    override fun onComplete(task: Task<DocumentSnapshot>) {
        if (task.isSuccessful && task.result != null) {
            // Stored as epoch milliseconds and saved before the settings themselves.
            AppPreferences.getInstance().saveLong("LAST_SETTING_API_CALL_TIME", System.currentTimeMillis())
            AppPreferences.getInstance().saveSettings(task.result!!.toObject(ModelSettings::class.java))
        } else {
            App.getInstance().logException(task.exception, activity.javaClass, true)
        }
        // Runs after both branches, so a failed read still leaves the splash screen, with whatever
        // settings were cached before.
        activity.launchNextActivity()
    }
}
