package com.zentania.dt11.app.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler

import com.google.firebase.auth.FirebaseAuth
import com.newstar.teams11.R
import com.zentania.dt11.app.firebase.FirestoreUrls

import app.shared.core.defaults.base.BaseSplashActivity
import app.util.CommonUtils
import app.util.AppPreferences

/**
 * Waits 1000 ms before launching, or first fetches settings when none are cached.
 */
class ActivitySplash : BaseSplashActivity() {
    private val handler = Handler()
    private val launchRunnable: Runnable = SplashLaunchRunnable(this)
    private var delayMillis: Long = 1000L

    // Requests the remote settings document while the loading indicator is shown.
    private fun loadSettingsThenStart() {
        showLoading()
        val firestoreUrls = FirestoreUrls.getInstance()
        firestoreUrls.settingsDocument().get().addOnCompleteListener(SplashSettingsListener(this))
    }

    internal fun launchNextActivity() {
        dismissLoading()
        var nextActivity: Intent = Intent(this@ActivitySplash, ActivityHome::class.java)
        // If no user is signed in, send them to login instead of home.
        val firebaseAuth = FirebaseAuth.getInstance()
        // A signed-out user goes to login instead of home.
        if (firebaseAuth.currentUser == null) {
            nextActivity = Intent(this@ActivitySplash, LoginActivityNew::class.java)
        }
        openIntentExtras(nextActivity)
        startActivity(nextActivity)
        finish()
    }

    private fun scheduleLaunch() {
        handler.postDelayed(launchRunnable, delayMillis)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val preferences = AppPreferences.getInstance()
        // Fetch the settings only when none are cached and the network is available.
        if (preferences.getSettings() == null &&
            CommonUtils.getInstance().isNetworkAvailable(this)) {
            loadSettingsThenStart()
        } else {
            scheduleLaunch()
        }
    }
}
