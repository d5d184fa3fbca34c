/*
 * Listener for the match update task: hides progress before showing the message and finishing.
 */
package com.zentania.dt11.app.activities

import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener
import com.newstar.teams11.R

/**
 * Update success reuses the posted message, then closes the screen.
 */
internal class PostMatchUpdateSuccessListener(private val activity: PostMatchActivity) :
    OnSuccessListener<Void> {
    override fun onSuccess(v: Void?) {
        activity.hideProgress()
        activity.showMessage(activity.getString(R.string.msg_posted))
        activity.finish()
        // finish only schedules the close, so this debug line is still written after it.
        Log.d(activity.getTag(), "DocumentSnapshot successfully deleted!")
    }
}
