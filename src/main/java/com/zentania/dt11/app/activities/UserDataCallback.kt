/*
 * Handles a single Firestore document read. When the document has data, it records the fetch time
 * and the parsed User in AppPreferences, then asks the home screen to show its blocked dialog.
 */
package com.zentania.dt11.app.activities

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.zentania.dt11.app.models.User
import app.util.AppPreferences

internal class UserDataCallback(private val home: ActivityHome) : OnCompleteListener<DocumentSnapshot> {

    override fun onComplete(task: Task<DocumentSnapshot>) {
        // Logged before the success check, so failed reads are logged too.
        home.logTaskResult(home.javaClass, task)
        if (task.isSuccessful && task.result != null) {
            val userdoc = task.result!!
            // A missing document has null data, so nothing is saved and no dialog appears.
            if (userdoc.data != null) {
                AppPreferences.getInstance().saveLong(
                    "LAST_USER_DATA_API_CALL_TIME",
                    System.currentTimeMillis()
                )
                AppPreferences.getInstance().saveUser(userdoc.toObject(User::class.java))

                home.showBlockedDialog()
            }
        }
    }
}
