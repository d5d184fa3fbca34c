/*
 * Handles completion of a Void task for the activation screen: progress is hidden and the task
 * result logged on every outcome, and only a successful task shows a green plan-activated
 * snackbar.
 */
package com.zentania.dt11.app.activities

import app.util.SnackbarHelper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.newstar.teams11.R

internal class ActivatePlanCompleteListener(
    private val activity: ActivatePlanActivity
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        activity.hideProgress()
        activity.logTaskResult(activity.javaClass.javaClass, task)
        // A failed task gets no snackbar here; only the logging above reports it.
        if (task.isSuccessful) {
            val snackbar = SnackbarHelper(activity)
            snackbar.setColor(R.color.green)
            snackbar.show(activity.getString(R.string.plan_activated_successfully))
        }
    }
}
