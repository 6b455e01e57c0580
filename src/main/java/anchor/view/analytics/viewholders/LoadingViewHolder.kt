/*
 * Holds a loading row that needs no item data, so binding leaves the inflated view untouched.
 */
package anchor.view.analytics.viewholders

import anchor.view.analytics.AnalyticsItem
import anchor.view.utils.BindViewHolder
import android.view.View

internal class LoadingViewHolder(view: View) : BindViewHolder<AnalyticsItem>(view) {
    override fun bind(position: Int, item: AnalyticsItem) {
        // no-op
    }
}
