/*
 * Binds paged items to BindViewHolder holders, while the paging base class does the item lookup
 * and diffing with the given callback.
 */
package anchor.view.utils

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

// does not have "items" variable base on PagingDataAdapter
abstract class BaseRecyclerViewPagingAdapter<T : Any>(difCallback: DiffUtil.ItemCallback<T>) : PagingDataAdapter<T, RecyclerView.ViewHolder>(difCallback) {

    @Suppress("UNCHECKED_CAST")
    final override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as BindViewHolder<T?>
        val item = getItem(position)
        // A null item, such as a placeholder that has not loaded yet, is not bound, so the row
        // keeps whatever it showed before.
        if (item != null) {
            holder.bind(position, item)
        }
    }
}
