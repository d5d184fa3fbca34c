/*
 * Stores the picked date's epoch milliseconds as the activation end time; if the binding holds no
 * activation object, the pick is dropped.
 */
package com.zentania.dt11.app.activities

import app.ui.DatePickerFragment
import java.util.Calendar

internal class ActivatePlanEndDateListener(
    private val activity: ActivatePlanActivity
) : DatePickerFragment.OnDateSetListener {
    override fun onDateSet(calendar: Calendar) {
        activity.binding.activation?.endTimeMilli = calendar.timeInMillis
    }
}
