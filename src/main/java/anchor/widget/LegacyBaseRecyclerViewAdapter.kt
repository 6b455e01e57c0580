/*
 * Lets a RecyclerView.Adapter subclass also feed AdapterView widgets through asAdapter, a
 * BaseAdapter that delegates counts, ids and view types to it.
 */
package anchor.widget

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class LegacyBaseRecyclerViewAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {
    val asAdapter = object : BaseAdapter() {
        @Suppress("UNCHECKED_CAST")
        override fun getView(i: Int, view: View?, parent: ViewGroup): View {
            // Reuses the holder stored in a recycled view's tag, and creates a new one when the
            // view is null or untagged.
            var holder = view?.tag as? RecyclerView.ViewHolder
            if (holder == null) {
                holder = onCreateViewHolder(parent, getItemViewType(i))
            }
            // Tagging the item view lets the next getView call for this recycled view find its
            // holder.
            holder.itemView.tag = holder

            onBindViewHolder(holder as T, i)

            return holder.itemView
        }

        override fun notifyDataSetChanged() {
            super.notifyDataSetChanged()
            // Forwards to the RecyclerView adapter's observers. The reverse does not happen:
            // notifying the outer adapter does not refresh asAdapter.
            this@LegacyBaseRecyclerViewAdapter.notifyDataSetChanged()
        }

        override fun notifyDataSetInvalidated() {
            super.notifyDataSetInvalidated()
            this@LegacyBaseRecyclerViewAdapter.notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return itemCount
        }

        override fun getItem(i: Int): Any? {
            // Always null, so AdapterView callers cannot read items through getItem.
            return null
        }

        override fun getItemId(i: Int): Long {
            return this@LegacyBaseRecyclerViewAdapter.getItemId(i)
        }

        override fun getItemViewType(i: Int): Int {
            return this@LegacyBaseRecyclerViewAdapter.getItemViewType(i)
        }

        override fun getViewTypeCount(): Int {
            return this@LegacyBaseRecyclerViewAdapter.getViewTypeCount()
        }
    }

    /**
     * BaseAdapter needs this fixed count to size its recycling pools; each getItemViewType result
     * must stay below it.
     */
    abstract fun getViewTypeCount(): Int
}
