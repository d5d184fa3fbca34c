package com.zentania.dt11.app.activities

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

/**
 * Update failure stops progress and keeps the screen open.
 */
internal class PostMatchUpdateFailureListener(private val activity: PostMatchActivity) :
    OnFailureListener {
    /**
     * Listener for the match update task: logs a warning with the exception, then shows the
     * failure message.
     */
    override fun onFailure(exception: Exception) {
        activity.hideProgress()
        Log.w(activity.getTag(), "Error deleting document", exception)
        // The error text is a fixed literal, unlike the news listeners, which use ErrorMessages.
        activity.showMessage("Unexpected error occurred")
    }
}
