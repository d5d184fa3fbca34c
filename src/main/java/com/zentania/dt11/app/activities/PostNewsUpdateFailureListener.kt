package com.zentania.dt11.app.activities

import android.util.Log
import app.errors.ErrorMessages
import com.google.android.gms.tasks.OnFailureListener

/**
 * Update failure shows a generic error; the screen stays open.
 */
internal class PostNewsUpdateFailureListener(private val activity: PostNewsActivity) :
    OnFailureListener {
    override fun onFailure(exception: Exception) {
        // Logs the exception and shows the shared generic error text.
        Log.w(activity.getTag(), "Error deleting document", exception)
        activity.showMessage(ErrorMessages.Error.message())
    }
}
