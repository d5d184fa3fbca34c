package com.zentania.dt11.app.activities

/**
 * Runnable that triggers the home screen's remote settings fetch when run.
 */
internal class ActivityHomeStartupRunnable(
    private val activity: ActivityHome
) : Runnable {
    override fun run() {
        activity.fetchRemoteSettings()
    }
}
