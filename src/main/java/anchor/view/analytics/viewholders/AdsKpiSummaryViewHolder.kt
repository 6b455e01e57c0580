/*
 * Binds the automated-ads RPM figure of an AdsKpiSummary item into one KPI card, formatted as
 * currency, and passes that KPI to the supplied callback when the card is tapped.
 */
package anchor.view.analytics.viewholders

import anchor.view.analytics.AnalyticsItem
import anchor.view.analytics.model.Kpi
import anchor.view.utils.BindViewHolder
import fm.anchor.android.databinding.AdsKpiSummaryBinding
import fm.anchor.android.R
import q.CounterFormatter
import java.util.Currency

class AdsKpiSummaryViewHolder(
    private val binding: AdsKpiSummaryBinding,
    private val onKpiSelected: (Kpi) -> Unit,
) : BindViewHolder<AnalyticsItem>(binding.root) {
    override fun bind(position: Int, item: AnalyticsItem) {
        // The cast throws ClassCastException for any other AnalyticsItem subtype, so only
        // AdsKpiSummary items may be routed to this holder.
        item as AnalyticsItem.AdsKpiSummary
        binding.kpiCard.setKpi(
            kpi = item.automatedAdsRpm,
            header = R.string.analytics_summary_auto_ad_rpm_header,
            footer = R.string.analytics_subscription_last_30_days_footer,
            valueFormatter = {
                if (item.automatedAdsRpm.value == null) {
                    "--"
                } else {
                    // A null value shows a double-dash instead; otherwise CounterFormatter
                    // receives the value, the fixed 100000 argument and the resolved Currency.
                    CounterFormatter.formatCurrency(
                        item.automatedAdsRpm.value,
                        100000,
                        // Fall back to USD when the KPI has no currency code; looked up in
                        // capitals, which the JVM's Currency requires
                        Currency.getInstance(
                            item.automatedAdsRpm.currencyCode.let { if (it.isNullOrEmpty()) "usd" else it }.uppercase()
                        ),
                    )
                }
            }
        )

        // The listener is reattached on each bind, so a recycled card reports its current KPI.
        binding.kpiCard.setOnClickListener { onKpiSelected(item.automatedAdsRpm) }
    }
}
