package anchor.view.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BindViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * position is the one onBindViewHolder received, passed alongside item.
     */
    open fun bind(position: Int, item: T) = bind(item, position)

    /** The form the discover holders override: the item, then its position. */
    open fun bind(item: T, position: Int) = bindItem(item, position)

    open fun bindItem(item: T, position: Int) {}
}
