/*
 * Runnable that calls ActivitySplash.launchNextActivity when run.
 */
package com.zentania.dt11.app.activities

internal class SplashLaunchRunnable(private val activity: ActivitySplash) : Runnable {
    override fun run() {
        activity.launchNextActivity()
    }
}
