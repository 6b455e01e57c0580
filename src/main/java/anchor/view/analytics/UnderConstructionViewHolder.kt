/*
 * Shows a placeholder cell naming the analytics view type that has no dedicated holder.
 */
package anchor.view.analytics

import anchor.view.utils.BindViewHolder

import android.view.View
import android.widget.TextView

import fm.anchor.android.R

internal class UnderConstructionViewHolder(
    val viewType: AnalyticsViewType?,
    view: View
) : BindViewHolder<AnalyticsItem>(view) {

    override fun bind(pos: Int, item: AnalyticsItem) {
        val tv: TextView = itemView.findViewById(R.id.analyticsUnderConstructionTextView)
        // A null viewType, from an unmatched ordinal, prints as "null".
        tv.text = "Unsupported viewtype " + viewType.toString()
    }
}
