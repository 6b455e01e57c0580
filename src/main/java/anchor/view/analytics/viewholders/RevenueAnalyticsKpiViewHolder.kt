/*
 * Shows up to three revenue cards, for automated ads, host-read ads and subscriptions, from a
 * RevenueKpiSummary item. Each card is visible only when its KPI is present, and only then filled
 * through setRevenueKpi with its own header string.
 */
package anchor.view.analytics.viewholders

import anchor.view.analytics.AnalyticsItem
import anchor.view.utils.BindViewHolder
import androidx.core.view.isVisible
import fm.anchor.android.databinding.RevenueAnalyticsKpiBinding
import fm.anchor.android.R

class RevenueAnalyticsKpiViewHolder(private val binding: RevenueAnalyticsKpiBinding) :
    BindViewHolder<AnalyticsItem>(binding.root) {
    override fun bind(adapterPosition: Int, item: AnalyticsItem) {
        item as AnalyticsItem.RevenueKpiSummary
        binding.apply {
            automatedAdsCard.apply {
                // A null KPI hides the card and skips setRevenueKpi, so a hidden card keeps
                // whatever an earlier bind put in it; the other two cards follow the same rule.
                isVisible = item.automatedAdsRevenue != null
                item.automatedAdsRevenue?.let { kpi ->
                    setRevenueKpi(kpi, R.string.analytics_revenue_automated_ads_revenue)
                }
            }
            hostReadAdsCard.apply {
                isVisible = item.hostReadAdsRevenue != null
                item.hostReadAdsRevenue?.let { kpi ->
                    setRevenueKpi(kpi, R.string.analytics_revenue_host_read_ads_revenue)
                }
            }
            subscriptionCard.apply {
                isVisible = item.subscriptionRevenue != null
                item.subscriptionRevenue?.let { kpi ->
                    setRevenueKpi(kpi, R.string.analytics_revenue_subscriptions_revenue)
                }
            }
        }
    }
}
