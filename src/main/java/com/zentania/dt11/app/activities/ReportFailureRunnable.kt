/*
 * Runs on the UI thread and hides the progress shown by the listener's activity.
 */
package com.zentania.dt11.app.activities

internal class ReportFailureRunnable (private val listener: ReportFailureListener
): Runnable {
    override fun run() {
        listener.activity.hideProgress()
    }

}
