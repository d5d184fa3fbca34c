/*
 * Callback for a tapped view and its item; either may be null.
 */
package app.listeners

import android.view.View

interface OnViewClickListener<T> {
    fun onViewClick(view: View?, item: T?)
}
