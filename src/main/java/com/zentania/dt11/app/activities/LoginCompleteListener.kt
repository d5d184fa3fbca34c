/*
 * Completion handler for the sign-in task. It clears the progress dialog and logs the outcome
 * before branching.
 */
package com.zentania.dt11.app.activities

import android.content.Intent
import app.errors.ErrorMessages
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult

/**
 * A successful sign-in opens the home screen and closes the login screen; a failure is shown.
 */
internal class LoginCompleteListener(
    private val activity: LoginActivityNew
) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        // Hidden first, on every outcome.
        activity.hideProgress()
        activity.logTaskResult(activity.javaClass, task)
        if (task.isSuccessful) {
            val intent = Intent(activity, ActivityHome::class.java)
            activity.openIntentExtras(intent)
            activity.startActivity(intent)
            activity.finish()
        } else {
            // Shows one generic text; the task's own exception reaches only the log through
            // logTaskResult.
            activity.showMessage(ErrorMessages.Error.message())
        }
    }
}
