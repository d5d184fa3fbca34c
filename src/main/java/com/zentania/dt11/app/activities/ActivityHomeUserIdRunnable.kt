package com.zentania.dt11.app.activities

/**
 * Fetches data for the current user's uid; user must be non-null when this runs.
 */
internal class ActivityHomeUserIdRunnable(
    private val activity: ActivityHome
) : Runnable {
    override fun run() {
        activity.fetchUserData(activity.user!!.uid)
    }
}
