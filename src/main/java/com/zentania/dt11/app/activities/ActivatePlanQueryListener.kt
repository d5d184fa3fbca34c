/*
 * Handles the result of the user lookup query started from the activation screen. On success it
 * takes the first returned document and converts it to a User. If that user has a nonzero
 * subscription end date, a dialog offers reactivation; otherwise the plan is saved directly. An
 * empty result shows a no-user error dialog, while a failed task only hides progress and logs.
 */
package com.zentania.dt11.app.activities

import app.util.CommonUtils
import app.util.DateFormatter
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot
import com.newstar.teams11.R
import com.zentania.dt11.app.models.User
import java.util.Date

internal class ActivatePlanQueryListener(private val activity: ActivatePlanActivity) :
    OnCompleteListener<QuerySnapshot> {
    override fun onComplete(task: Task<QuerySnapshot>) {
        activity.hideProgress()
        activity.logTaskResult(activity.javaClass.javaClass, task)
        if (task.isSuccessful) {
            val isEmpty = task.result?.isEmpty
            if (!isEmpty!!) {
                // Only the first matching document is used; any further matches are ignored.
                val snapshot = task.result!!.documents[0]
                val user = snapshot.toObject(User::class.java)
                // If the document does not map to a User, the flow ends with no dialog and nothing
                // saved.
                if (user != null) {
                    // Zero means no stored end date. Any other value, whether a past or future
                    // epoch time, triggers the reactivate prompt, which shows that date formatted
                    // below the message.
                    if (user.subscriptionEndDateLong != 0L) {
                        CommonUtils.getInstance()
                            .createDialog(
                                activity,
                                activity.getString(R.string.already_activated),
                                activity.getString(
                                    R.string.msg_already_activated
                                ) + "\n" + DateFormatter.getInstance()
                                    .formatDate(Date(user.subscriptionEndDateLong)),
                                activity.getString(R.string.reactivate),
                                activity.getString(R.string.cancel),
                                ActivatePlanReactivateDialogListener(activity, user, snapshot)
                            )
                            .show()
                    } else {
                        // The snapshot id is passed along with the user, so the save is tied to
                        // the document that was found.
                        activity.saveUserPlan(user, snapshot.id)
                    }
                }
            } else {
                CommonUtils.getInstance()
                    .createDialog(
                        activity,
                        activity.getString(R.string.error),
                        activity.getString(R.string.no_user_found)
                    )
                    .show()
            }
        }
    }
}
