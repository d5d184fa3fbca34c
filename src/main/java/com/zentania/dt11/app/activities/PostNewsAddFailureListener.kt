/*
 * When a news post fails, logs the exception and shows the generic error message; no progress
 * indicator is touched and the form stays open.
 */
package com.zentania.dt11.app.activities

import android.util.Log
import app.errors.ErrorMessages
import com.google.android.gms.tasks.OnFailureListener

internal class PostNewsAddFailureListener(
    private val activity: PostNewsActivity
) : OnFailureListener {
    override fun onFailure(it: Exception) {
        Log.w(activity.getTag(), "Error adding document", it)
        activity.showMessage(ErrorMessages.Error.message())
    }
}
