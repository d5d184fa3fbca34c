package com.zentania.dt11.app.models

import lib.common.app.base.model.BaseModel
import lib.common.app.base.util.UtilDate
import java.util.Date

class ModelPolls : BaseModel() {
    var id: String = ""
    var image: String? = null
    var title: String? = null
    var timeStamp: Long = 0L
    val timePosted: String
        get() =
            UtilDate.getInstance().getDateTimeString(Date(this.timeStamp))

    val timeRelative: String
        get() =
            UtilDate.getInstance().getRelativeTime(Date(this.timeStamp)).toString()
}
