/*
 * Handles a failed task for MatchDetailActivity: it logs the exception through App, then posts
 * ReportFailureRunnable to the UI thread.
 */
package com.zentania.dt11.app.activities

import com.google.android.gms.tasks.OnFailureListener
import com.zentania.dt11.app.App

internal class ReportFailureListener(val activity: MatchDetailActivity): OnFailureListener {

    override fun onFailure(ex: Exception) {
        App.getInstance().logException(ex, activity.javaClass, true)
        activity.runOnUiThread(ReportFailureRunnable(this))
    }

}
