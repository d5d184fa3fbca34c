/*
 * Listener for the news update task; it has no progress indicator to hide and logs only after
 * finish is requested.
 */
package com.zentania.dt11.app.activities

import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener
import com.newstar.teams11.R

/**
 * Update success shows the posted message and closes the screen.
 */
internal class PostNewsUpdateSuccessListener(private val activity: PostNewsActivity) :
    OnSuccessListener<Void> {
    override fun onSuccess(v: Void?) {
        // Uses the same string as a new post, so the user sees the same confirmation for add and
        // update.
        activity.showMessage(activity.getString(R.string.msg_news_posted))
        activity.finish()
        Log.d(activity.getTag(), "DocumentSnapshot successfully deleted!")
    }
}
