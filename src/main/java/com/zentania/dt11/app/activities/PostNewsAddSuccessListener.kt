/*
 * When a news post succeeds, logs the new document id, shows the news-posted confirmation and
 * closes the screen. Unlike the match listener, it does no progress handling.
 */
package com.zentania.dt11.app.activities

import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentReference
import com.newstar.teams11.R

internal class PostNewsAddSuccessListener(
    private val activity: PostNewsActivity
) : OnSuccessListener<DocumentReference> {
    override fun onSuccess(documentReference: DocumentReference) {
        Log.d(activity.getTag(), "DocumentSnapshot added with ID: " + documentReference.id)
        activity.showMessage(activity.getString(R.string.msg_news_posted))
        activity.finish()
    }
}
