/*
 * Row tap callback: the non-null row view and its possibly null item.
 */
package app.shared.core.defaults.listeners

import android.view.View

interface ItemClickListener<T> {
    fun onItemClick(view: View, item: T?)
}
