/*
 * Holds a poll entry whose timeStamp is formatted into absolute and relative strings, computed
 * anew on every read. Unlike ModelNews these getters carry no @Exclude.
 */
package com.zentania.dt11.app.models

import lib.common.app.base.model.BaseModel
import app.util.DateFormatter
import java.util.Date

class ModelPolls : BaseModel() {
    var id: String = ""
    var image: String? = null
    var title: String? = null
    var timeStamp: Long = 0L
    val timePosted: String
        get() =
            DateFormatter.getInstance().formatDateTime(Date(this.timeStamp))

    val timeRelative: String
        get() =
            DateFormatter.getInstance().getRelativeTime(Date(this.timeStamp)).toString()
}
