/*
 * Adapter for a single row layout. It keeps its own copy of the items and inflates every row from
 * layoutRes. On each bind it sets the item, applies it at once and attaches a fresh click handler
 * that hands the row view and item to the listener.
 */
package app.shared.core.defaults.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.shared.core.defaults.listeners.ItemClickListener

/**
 * Binds each item to a data-binding row (variable `item`, id 20) and reports row taps.
 */
class RecyclerAdapter<T>(
    private val layoutRes: Int,
    items: List<T>,
    private val listener: ItemClickListener<T>
) : RecyclerView.Adapter<RecyclerAdapter.Holder>() {

    /**
     * Copied, so later changes to the caller's list reach the adapter only through setItems.
     */
    private val items = ArrayList<T>(items)

    fun setItems(list: List<T>) {
        items.clear()
        items.addAll(list)
        // Redraws every row, since no finer change is tracked.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutRes, parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.setVariable(20, item)
        // Applies the new item now rather than on the next frame, so a recycled row does not
        // briefly show its previous item.
        holder.binding.executePendingBindings()
        // Replaced on every bind, so the handler always carries the item now in this position.
        holder.binding.root.setOnClickListener { view -> listener.onItemClick(view, item) }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
