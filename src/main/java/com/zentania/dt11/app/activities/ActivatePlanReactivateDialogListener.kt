/*
 * Confirms reactivation from the already-activated dialog by saving the plan for the captured user
 * and document id; the button index is not checked.
 */
package com.zentania.dt11.app.activities

import android.content.DialogInterface
import com.google.firebase.firestore.DocumentSnapshot
import com.zentania.dt11.app.models.User

internal class ActivatePlanReactivateDialogListener(
    private val activity: ActivatePlanActivity, private val user: User,
    private val snapshot: DocumentSnapshot
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.saveUserPlan(user, snapshot.id)
    }
}
