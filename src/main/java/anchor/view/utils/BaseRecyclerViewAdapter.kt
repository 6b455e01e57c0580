/*
 * Feeds a RecyclerView from items, passing each position and its item to the holder's bind;
 * subclasses supply the list and create the holders.
 */
package anchor.view.utils

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract val items: List<Any>

    @Suppress("UNCHECKED_CAST")
    final override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Every holder this adapter creates must extend BindViewHolder, or this cast throws.
        val holder = viewHolder as BindViewHolder<Any>
        val item = items[position]
        holder.bind(position, item)
    }

    final override fun getItemCount(): Int {
        return items.size
    }
}
