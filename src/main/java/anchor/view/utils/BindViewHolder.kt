package anchor.view.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BindViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * position is the one onBindViewHolder received, passed alongside item.
     */
    abstract fun bind(position: Int, item: T)
}
