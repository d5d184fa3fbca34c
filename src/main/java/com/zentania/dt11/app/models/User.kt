/*
 * Holds a user profile with ad-click counters and a subscription end date stored as a string. The
 * derived getter parses that string to a Long.
 */
package com.zentania.dt11.app.models

import android.text.TextUtils
import lib.common.app.base.model.BaseModel

class User : BaseModel() {
    var uid: String? = null

    var email: String? = null

    var name: String? = null

    var number: String? = null

    var today: String? = null

    var thisWeek: String? = null

    var thisMonth: String? = null

    var adClickToday: Int = 0

    var adClickThisWeek: Int = 0

    var adClickThisMonth: Int = 0

    var blocked: Boolean = false

    var profilePic: String? = null

    var subscriptionEndDate: String? = null

    val subscriptionEndDateLong: Long
        get() {
            // Null or empty returns 0; "123" returns 123L; any non-numeric text makes toLong throw
            // NumberFormatException.
            return if (TextUtils.isEmpty(subscriptionEndDate)) 0L else subscriptionEndDate!!.toLong()
        }
}
