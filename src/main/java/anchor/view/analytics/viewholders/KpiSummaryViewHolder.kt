/*
 * Binds up to four KPI tiles from one KpiSummary item. Plays, plays per episode and audience size
 * are always bound, each with its own header and footer strings. Followers is bound only while the
 * FOLLOWERS_KPI flag is on. Each tile's tap passes that tile's own Kpi to onKpiClick, so one
 * callback serves every tile.
 */
package anchor.view.analytics.viewholders

import anchor.view.analytics.AnalyticsItem
import anchor.view.analytics.model.Kpi
import anchor.view.utils.BindViewHolder
import android.view.View
import fm.anchor.android.databinding.KpiSummaryBinding
import fm.anchor.android.R
import q.CounterFormatter
import anchor.service.prefs.FeatureFlag

internal class KpiSummaryViewHolder(
    private val binding: KpiSummaryBinding,
    private val onKpiClick: (Kpi) -> Unit
) : BindViewHolder<AnalyticsItem>(binding.root) {
    override fun bind(position: Int, item: AnalyticsItem) {
        // The cast throws if any other AnalyticsItem subtype reaches this holder.
        item as AnalyticsItem.KpiSummary
        binding.plays.apply {
            setKpi(
                kpi = item.totalPlays,
                header = R.string.analytics_summary_plays_header,
                footer = R.string.analytics_summary_plays_footer
            )
            setOnClickListener { onKpiClick(item.totalPlays) }
        }
        binding.playsPerEpisode.apply {
            setKpi(
                kpi = item.playsPerEpisode,
                header = R.string.analytics_summary_plays_per_episode_header,
                footer = R.string.analytics_summary_plays_per_episode_footer
            )
            setOnClickListener { onKpiClick(item.playsPerEpisode) }
        }
        binding.audienceSize.apply {
            setKpi(
                kpi = item.audienceSize,
                header = R.string.analytics_summary_audience_size_header,
                footer = R.string.analytics_summary_audience_size_footer
            )
            setOnClickListener { onKpiClick(item.audienceSize) }
        }

        binding.followers.apply {
            // The flag is read on every bind, so a change takes effect the next time the row is
            // bound. While the flag is off, the tile is GONE and cannot be tapped.
            if (FeatureFlag.FOLLOWERS_KPI.isEnabled()) {
                visibility = View.VISIBLE
                // footer text depends on the followers stage; other stages show no footer
                val footerRes = when ((item.followers as Kpi.Followers).stage.ordinal) {
                    1 -> R.string.analytics_summary_followers_grow_footer
                    2 -> R.string.analytics_summary_followers_distribute_footer
                    else -> null
                }
                setKpi(
                    kpi = item.followers,
                    header = R.string.analytics_summary_followers_header,
                    footer = footerRes,
                    isInfoShown = true,
                    valueFormatter = { count -> count?.let { CounterFormatter.format(it, 1000000) } ?: "--" }
                )
                setOnClickListener { onKpiClick(item.followers) }
            } else {
                visibility = View.GONE
            }
        }
    }
    companion object {
        private const val UNSET = 0
    }
}
