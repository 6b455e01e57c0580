/*
 * Renders the plays line-chart cell of the analytics list and turns its user actions into
 * AnalyticsAdapter events sent through the shared observable. bind first draws the chart and then
 * fills the date-range strip. Drawing the chart covers the title, the loading and error panels,
 * the entries or empty view, the x-axis format and the selection label. Date-range taps, retry
 * taps and chart interactions are not acted on here; each one is only posted as an event.
 * Listeners are replaced on every bind, so a recycled holder reports for its current item.
 */
package anchor.view.myprofile.analytics.views

import anchor.api.util.LoadingState
import anchor.inflateView
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.util.StringUtils
import anchor.view.charts.AnchorLineChartView
import anchor.view.charts.DateRangeHorizontalScrollView
import anchor.view.charts.Entries
import anchor.view.charts.LongEntry
import anchor.view.charts.SelectedEntry
import anchor.view.charts.axisformatters.DateAxisValueFormatter
import anchor.view.myprofile.analytics.AnalyticsAdapter
import anchor.view.myprofile.analytics.PlaysDateRange
import anchor.view.utils.BaseListViewAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import fm.anchor.android.R

class PlaysChartViewHolder(parent: ViewGroup, private val events: LifecycleAwareObservable<AnalyticsAdapter.Event>)
    : BaseListViewAdapter.BindViewHolder<AnalyticsAdapter.Item.PlaysAnalytics>(parent.inflateView(R.layout.analytics_plays_list_item)) {

    private val loadingRetry: View = itemView.findViewById(R.id.loadingRetry)
    private val progress: View = itemView.findViewById(R.id.progress)
    private val retryParent: View = itemView.findViewById(R.id.retryParent)
    private val retry: View = itemView.findViewById(R.id.retry)
    private val playsChart: AnchorLineChartView = itemView.findViewById(R.id.playsChart)
    private val playsAndDate: TextView = itemView.findViewById(R.id.playsAndDate)
    /**
     * Public, and its text is reused inside the selection label built below.
     */
    val title: TextView = itemView.findViewById(R.id.title)
    private val emptyView = itemView.findViewById<View>(R.id.plays_chart_empty_view)
    private val emptyTextDescription = itemView.findViewById<TextView>(R.id.empty_text_description)

    private fun postEvent(event: AnalyticsAdapter.Event) = events.send(event)

    private fun bindPlaysDateRange(analytics: AnalyticsAdapter.Item.PlaysAnalytics, view: View) {
        val dateRangeScrollView = view.findViewById<DateRangeHorizontalScrollView>(R.id.dateRangeScrollView)
        // The callback gets the tapped index and looks it up in the same analytics.dateRanges list
        // given to setItems, so the index must line up with that list. The event carries that
        // entry's dateRange.
        dateRangeScrollView.setItems(analytics.dateRanges) { position ->
            postEvent(AnalyticsAdapter.Event.PlaysDateRangeChanged(analytics.dateRanges[position].dateRange))
        }
    }

    override fun bind(item: AnalyticsAdapter.Item.PlaysAnalytics) {
        bindPlaysChart(item, itemView)
        bindPlaysDateRange(item, itemView)
    }

    /**
     * loadingRetry is shown for both LOADING and ERROR, and inside it either progress or
     * retryParent is made visible.
     */
    private fun bindLoadingState(analytics: AnalyticsAdapter.Item.PlaysAnalytics, playsChart: AnchorLineChartView, view: View) {
        when (analytics.loadingState) {
            LoadingState.LOADING -> {
                playsChart.visibility = View.GONE
                loadingRetry.visibility = View.VISIBLE
                retryParent.visibility = View.GONE
                progress.visibility = View.VISIBLE
            }
            LoadingState.ERROR -> {
                playsChart.visibility = View.GONE
                loadingRetry.visibility = View.VISIBLE
                retryParent.visibility = View.VISIBLE
                progress.visibility = View.GONE
                // This listener is set only in the ERROR branch and is not cleared by the other
                // branches.
                retry.setOnClickListener {
                    postEvent(AnalyticsAdapter.Event.RetryAnalyticsRequests)
                }
            }
            else -> {
                playsChart.visibility = View.VISIBLE
                loadingRetry.visibility = View.GONE
            }
        }
    }

    private fun bindPlaysChart(analytics: AnalyticsAdapter.Item.PlaysAnalytics, view: View) {
        title.setText(R.string.plays)

        bindLoadingState(analytics, playsChart, view)
        playsChart.setOnChartInteractionListener {
            postEvent(AnalyticsAdapter.Event.PlaysChartInteraction(it))
        }

        val entries = analytics.dataEntries
        // none is also true for an empty list, so no entries counts as all zero. For example, y
        // values 0,0,5,0 give four points with one above zero, so they are drawn, while 1,2,3 has
        // fewer than four points and shows the empty view.
        val allDataPointsAreZero = entries.none { it.y > 0 }
        // Show an empty view if the data has less then four data points or if
        // no data value is above zero
        if (entries.count() < 4 || allDataPointsAreZero) {
            // Show the empty view and clear the chart
            emptyView.visibility = View.VISIBLE
            emptyTextDescription.setText(R.string.analytics_data_empty_chart_text)
            playsChart.entries = Entries(emptyList(), emptyList())
        } else {
            emptyView.visibility = View.GONE
            // Each point keeps x and y and also passes x converted to Long as a third argument.
            // The second Entries list is empty in both branches.
            playsChart.entries = Entries(entries.map { LongEntry(it.x, it.y, it.x.toLong()) }, emptyList())
        }

        // Update the x value formatter to show only the weekday if it's set to week
        val dateAxisFormatter = DateAxisValueFormatter()
        // The WEEK entry is found by identity (===). If there is no WEEK range, or it is not
        // selected, the axis falls back to month and day.
        val dateRange = analytics.dateRanges.firstOrNull {
            it.dateRange === PlaysDateRange.WEEK
        }
        if (dateRange?.isSelected == true) {
            dateAxisFormatter.mode = DateAxisValueFormatter.Mode.DAY_OF_WEEK
        } else {
            dateAxisFormatter.mode = DateAxisValueFormatter.Mode.MONTH_AND_DAY
        }
        // A new formatter is built on each bind, so its mode follows the current selection.
        playsChart.xAxis.valueFormatter = dateAxisFormatter

        // Update the label on the top to show the number of plays and date
        // The chart takes its extended listener (its plain one throws); the first selected entry is read.
        playsChart.setOnChartValueSelectedListener(object : AnchorLineChartView.OnChartValueSelectedExtendedListener {
            // No selected entry is handled like a deselection and clears the label.
            override fun onValuesSelected(selectedEntries: List<SelectedEntry>) {
                val e = selectedEntries.firstOrNull()?.entry
                if (e == null) {
                    onNothingSelected()
                } else {
                    // The label reads as the abbreviated y value, the title text, a bullet and the
                    // date. 999999 is passed as abbreviateNumber's second argument, and x is
                    // truncated to Long for formatMonthDay.
                    val number = StringUtils.abbreviateNumber(e.y, 999999)
                    val date = StringUtils.formatMonthDay(e.x.toLong())
                    playsAndDate.text = String.format("%s %s \u2022 %s", number, title.text, date)
                }
            }

            override fun onNothingSelected() {
                playsAndDate.text = ""
            }
        })
    }

    /**
     * Exposes the selection label so code outside the holder can read or change it.
     */
    fun getPlaysAndDateView(): TextView {
        return playsAndDate
    }
}
