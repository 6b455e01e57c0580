/*
 * Fills six subscription KPI cards from a SubscriptionKpiSummary item through setSubscriptionKpi,
 * each with its own header string. The header and three of the cards pass a SubscriptionKpi to
 * onKpiClick when tapped. The cancellation rate, retention rate and growth cards set no listener
 * here. Those three cards instead get the 30-day footer, a long message built from the item's
 * numbers, and the percentage formatter for their value.
 */
package anchor.view.analytics.viewholders

import anchor.view.analytics.AnalyticsItem
import anchor.view.analytics.model.KPIState
import anchor.view.analytics.model.SubscriptionKpi
import anchor.view.utils.BindViewHolder
import androidx.core.view.isVisible
import fm.anchor.android.databinding.SubscriptionAnalyticsKpiBinding
import fm.anchor.android.R

class SubscriptionAnalyticsKpiViewHolder(
    private val binding: SubscriptionAnalyticsKpiBinding,
    private val onKpiClick: (kpi: SubscriptionKpi) -> Unit
) : BindViewHolder<AnalyticsItem>(binding.root) {

    /**
     * Turns a percentage into text, so 12 becomes "12%"; a null value shows "--", so a card with
     * no value still shows a placeholder.
     */
    private val percentageFormatter: (value: Int?) -> String = { value ->
        value?.let { "$it%" } ?: "--"
    }

    override fun bind(adapterPosition: Int, item: AnalyticsItem) {
        // Throws if another item type arrives; the cast also lets the body read the summary's
        // fields directly.
        item as AnalyticsItem.SubscriptionKpiSummary
        binding.apply {
            headerView.apply {
                // The insufficient-data notice shows only in that state on each bind. Tapping the
                // header reports its help link.
                insufficientDataView.isVisible = item.state == KPIState.InsufficientData
                setOnClickListener { onKpiClick(item.headerLink) }
            }
            totalSubscribersCard.apply {
                // Total subscribers passes only the KPI and the header and leaves every other
                // parameter at its default.
                setSubscriptionKpi(
                    kpi = item.totalSubscribers,
                    header = R.string.analytics_subscription_total_subscribers
                )
                // A tap on this card reports the card's own KPI, not the header link.
                setOnClickListener {
                    onKpiClick(item.totalSubscribers)
                }
            }
            newSubscribersCard.apply {
                // New subscribers adds the 30-day footer to the header.
                setSubscriptionKpi(
                    kpi = item.newSubscribers,
                    header = R.string.analytics_subscription_new_subscribers,
                    footer = R.string.analytics_subscription_last_30_days_footer
                )
                setOnClickListener {
                    onKpiClick(item.newSubscribers)
                }
            }
            cancellationRateCard.apply {
                // The positional false works after named arguments only because kpi, header and
                // footer sit in their declared positions; reordering those three would break the
                // call.
                setSubscriptionKpi(
                    kpi = item.cancellationRate,
                    header = R.string.analytics_subscription_cancellation_rate,
                    footer = R.string.analytics_subscription_last_30_days_footer,
                    false,
                    longMessage = context.getString(
                        R.string.analytics_subscription_cancellation_rate_long_text,
                        item.numberOfCancelledSubs,
                        item.cancellationRate.value
                    ),
                    valueFormatter = percentageFormatter
                )
            }
            episodesCard.apply {
                // Episodes in subscription is set up like total subscribers: a header only, and a
                // tap reports its own KPI.
                setSubscriptionKpi(
                    kpi = item.episodesInSubscription,
                    header = R.string.analytics_subscription_episodes_in_subscription
                )
                setOnClickListener {
                    onKpiClick(item.episodesInSubscription)
                }
            }
            retentionRateCard.apply {
                // Built like the cancellation card; here the retained count and the retention
                // value fill the long text.
                setSubscriptionKpi(
                    kpi = item.retentionRate,
                    header = R.string.analytics_subscription_retention_rate,
                    footer = R.string.analytics_subscription_last_30_days_footer,
                    false,
                    longMessage = context.getString(
                        R.string.analytics_subscription_retention_rate_long_text,
                        item.numberOfRetainedSubs,
                        item.retentionRate.value
                    ),
                    valueFormatter = percentageFormatter
                )
            }
            growthCard.apply {
                // Unlike the two rate cards, the long text here takes a single format argument,
                // the new-subscriber value.
                setSubscriptionKpi(
                    kpi = item.growth,
                    header = R.string.analytics_subscription_growth,
                    footer = R.string.analytics_subscription_last_30_days_footer,
                    false,
                    longMessage = context.getString(
                        R.string.analytics_subscription_growth_long_text,
                        item.newSubscribers.value
                    ),
                    valueFormatter = percentageFormatter
                )
            }
        }
    }
}
