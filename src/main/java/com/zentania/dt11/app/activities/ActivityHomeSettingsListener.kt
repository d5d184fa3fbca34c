/*
 * Handles the fetch of the remote settings document for the home screen. On success it records the
 * fetch time and stores the new settings. When both the new settings and the previously stored
 * ones exist, it lets the activity compare their home ads versions.
 */
package com.zentania.dt11.app.activities

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.zentania.dt11.app.App
import com.zentania.dt11.app.models.ModelSettings
import app.util.AppPreferences

internal class ActivityHomeSettingsListener(
    private val activity: ActivityHome
) : OnCompleteListener<DocumentSnapshot> {
    override fun onComplete(it: Task<DocumentSnapshot>) {
        // A finishing activity gets no updates: the result is dropped entirely, including the time
        // stamp and caching.
        if (activity.isFinishing) {
            return
        }
        activity.hideProgress()
        if (it.isSuccessful && it.result != null) {
            val appPrefs = AppPreferences.getInstance()
            appPrefs.saveLong("LAST_SETTING_API_CALL_TIME", System.currentTimeMillis())
            val settings = it.result!!.toObject(ModelSettings::class.java)
            // Read before saveSettings so the comparison receives the previously stored values
            // rather than the new ones.
            val oldSettings = AppPreferences.getInstance().settings
            AppPreferences.getInstance().saveSettings(settings)
            if (settings != null && oldSettings != null) {
                activity.compareHomeAdsVersion(settings, oldSettings)
            }
        } else {
            // Both a failed task and a successful task with a null document end up here; the
            // stored settings and fetch time stay unchanged.
            App.getInstance().logException(it.exception, activity.javaClass, true)
        }
    }
}
