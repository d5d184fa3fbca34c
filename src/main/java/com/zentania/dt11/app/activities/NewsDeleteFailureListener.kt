/*
 * When a news delete fails, logs a warning with the exception and shows the generic error message;
 * the detail screen stays open.
 */
package com.zentania.dt11.app.activities

import android.util.Log
import app.errors.ErrorMessages
import com.google.android.gms.tasks.OnFailureListener

internal class NewsDeleteFailureListener(
    private val activity: NewsDetailActivity
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        Log.w(activity.getTag(), "Error deleting document", exception)
        activity.showMessage(ErrorMessages.Error.message())
    }
}
