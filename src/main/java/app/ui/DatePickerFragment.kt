/*
 * Dialog fragment that opens a DatePickerDialog on today's date. The picked year, month and day
 * are turned into a Calendar and passed to the listener.
 */
package app.ui

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * A date picker starting on today; the picked day goes to the listener set before showing.
 */
class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    var listener: OnDateSetListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        return DatePickerDialog(
            requireContext(), this,
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    /**
     * Month is zero-based as in Calendar and is passed on unchanged. Only the date fields are set,
     * so the hour and minutes stay at the current time.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth)
        // With no listener set, the picked date is dropped.
        listener?.onDateSet(calendar)
    }

    interface OnDateSetListener {
        fun onDateSet(calendar: Calendar)
    }
}
