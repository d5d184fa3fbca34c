/*
 * Holds a news item whose timeStamp is turned into absolute and relative display strings on each
 * read. Both derived getters are @Exclude so Firestore does not store them.
 */
package com.zentania.dt11.app.models

import lib.common.app.base.model.BaseModel
import app.util.DateFormatter
import com.google.firebase.firestore.Exclude
import java.util.Date

class ModelNews : BaseModel() {
    var id: String = ""
    var image: String? = null
    var title: String? = null
    var body: String? = null
    var timeStamp: Long = 0L
    val timePosted: String
        @Exclude
        get() =
            DateFormatter.getInstance().formatDateTime(Date(this.timeStamp))

    /**
     * Converted with toString, so the text is computed fresh against the current time on every
     * access.
     */
    val timeRelative: String
        @Exclude
        get() =
            DateFormatter.getInstance().getRelativeTime(Date(this.timeStamp)).toString()
}
