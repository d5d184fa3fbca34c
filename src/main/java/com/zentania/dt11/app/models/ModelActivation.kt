/*
 * Holds an activation entry: an email and a day count from which an end time is computed and
 * formatted for display. Setting days recomputes endTimeMilli from the current clock, and
 * endTimeMilli's own setter sends change notifications, so ids 11 and 12 are signalled twice per
 * days update.
 */
package com.zentania.dt11.app.models

import android.text.TextUtils
import lib.common.app.base.model.BaseModel
import app.util.DateFormatter
import com.google.firebase.firestore.Exclude
import java.util.Date
import java.util.concurrent.TimeUnit

class ModelActivation : BaseModel() {

    var days: String? = null
        set(days) {
            field = days
            notifyPropertyChanged(36)
            // A null or empty string ends now; otherwise "7" gives now plus 604800000 ms, and a
            // non-numeric string makes toLong throw NumberFormatException.
            this.endTimeMilli = if (days == null || TextUtils.isEmpty(days))
                System.currentTimeMillis()
            else
                System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days.toLong())
            notifyPropertyChanged(11)
            notifyPropertyChanged(12)
        }

    var email: String? = null

    var endTimeMilli: Long = 0
        set(milli) {
            field = milli
            notifyPropertyChanged(11)
            notifyPropertyChanged(12)
        }

    /**
     * Formats the current date on every read, not a stored start time.
     */
    val startTimeString: String
        get() =
            DateFormatter.getInstance().formatDate(Date())

    val endTimeString: String
        @Exclude
        get() =
            DateFormatter.getInstance().formatDate(Date(this.endTimeMilli))
}
