/*
 * Binds the expand/collapse toggle below an analytics chart. Exactly one of two layouts is
 * visible: the show-more one while the item is collapsed and the show-less one while it is
 * expanded. Taps do not change visibility here. They post ViewMoreClicked or ViewLessClicked for
 * item.chart, and the toggle flips only when the holder is bound again with a new expanded value.
 */
package anchor.view.myprofile.analytics.views

import anchor.inflateView
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.myprofile.analytics.AnalyticsAdapter
import anchor.view.utils.BaseListViewAdapter
import android.view.View
import android.view.ViewGroup
import fm.anchor.android.R

class ViewMoreViewHolder(parent: ViewGroup, private val events: LifecycleAwareObservable<AnalyticsAdapter.Event>)
    : BaseListViewAdapter.BindViewHolder<AnalyticsAdapter.Item.ViewMore>(parent.inflateView(R.layout.analytics_view_more)) {

    private val showMoreLayout = itemView.findViewById<View>(R.id.analytics_show_more_layout)
    private val showLessLayout = itemView.findViewById<View>(R.id.analytics_show_less_layout)

    /**
     * The expanded state, which offers collapsing.
     */
    private fun showLess() {
        showMoreLayout.visibility = View.GONE
        showLessLayout.visibility = View.VISIBLE
    }

    private fun showMore() {
        showMoreLayout.visibility = View.VISIBLE
        showLessLayout.visibility = View.GONE
    }

    private fun postEvent(event: AnalyticsAdapter.Event) = events.send(event)

    override fun bind(item: AnalyticsAdapter.Item.ViewMore) {
        // Both listeners capture this bind's item, so they are reset on every bind to report the
        // chart currently shown.
        showMoreLayout.setOnClickListener {
            postEvent(AnalyticsAdapter.Event.ViewMoreClicked(item.chart))
        }
        showLessLayout.setOnClickListener {
            postEvent(AnalyticsAdapter.Event.ViewLessClicked(item.chart))
        }
        if (item.expanded) {
            showLess()
        } else {
            showMore()
        }
    }
}
