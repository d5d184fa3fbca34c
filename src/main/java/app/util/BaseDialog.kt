package app.util

import androidx.fragment.app.DialogFragment

/**
 * Open base of the app's dialog fragments.
 */
open class BaseDialog : DialogFragment()
