/*
 * Adapts a list of items to a ListView: count and item lookups read items, and getView makes a
 * holder once per row view, keeps it in that view's tag, and rebinds it to the item at each
 * position.
 */
package anchor.view.utils

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

//for use with ListView
abstract class BaseListViewAdapter<T> : BaseAdapter() {

    abstract class BindViewHolder<T>(val itemView: View) {
        abstract fun bind(item: T)
    }

    abstract val items: List<T>

    abstract fun createViewHolder(parent: ViewGroup, viewType: Int): BindViewHolder<*>

    final override fun getCount(): Int {
        return items.size
    }

    final override fun getItem(position: Int): T {
        return items[position]
    }

    final override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row brings back its holder through its tag; a null row, or one with no holder
        // in its tag, gets a new holder.
        var viewHolder = convertView?.tag as? BindViewHolder<*>
        if (viewHolder == null) {
            viewHolder = createViewHolder(parent, getItemViewType(position))
            viewHolder.itemView.tag = viewHolder
        }
        val item = items[position]
        @Suppress("UNCHECKED_CAST")
        (viewHolder as BindViewHolder<T>).bind(item)
        return viewHolder.itemView
    }
}
