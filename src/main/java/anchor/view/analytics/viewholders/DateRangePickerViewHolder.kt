/*
 * Shows the item's date ranges in a picker and forwards the chosen range, together with the item's
 * type, to the analytics click listener.
 */
package anchor.view.analytics.viewholders

import anchor.view.analytics.AnalyticsClickListener
import anchor.view.analytics.AnalyticsItem
import anchor.view.utils.BindViewHolder
import fm.anchor.android.databinding.DateRangePickerBinding

/**
 * Allows selecting a new date range for charts.
 */
class DateRangePickerViewHolder(
    private val binder: DateRangePickerBinding,
    private val analyticsClickListener: AnalyticsClickListener,
) : BindViewHolder<AnalyticsItem>(binder.root) {

    override fun bind(position: Int, item: AnalyticsItem) {
        item as AnalyticsItem.DateRangePicker
        binder.dateRangeView.apply {
            setItems(items = item.dateRanges) {
                // The callback gets an index, which is looked up in the same dateRanges list
                // passed to setItems.
                analyticsClickListener.onAnalyticsDateRangeChanged(item.dateRanges[it].dateRange, item.type)
            }
        }
    }
}
