/*
 * Models one-off actions that the analytics screen hands to its host, and a sealed class lets a
 * when over it cover every case. Actions without data are singleton objects, and the rest carry
 * their payload.
 */
package anchor.view.analytics

import anchor.view.analytics.model.Kpi
import anchor.view.analytics.model.SubscriptionKpi

sealed class AnalyticsEvent {
    data class PlaysChartInteraction(val isInteracting: Boolean) : AnalyticsEvent()
    object GoToPodcastAvailability : AnalyticsEvent()
    object GoToSpotifyImpressions : AnalyticsEvent()
    data class EpisodeCardClicked(val playCount: Int) : AnalyticsEvent()
    data class KpiClicked(val kpi: Kpi) : AnalyticsEvent()
    data class SubscriptionKpiClicked(val subscriptionKpi: SubscriptionKpi) : AnalyticsEvent()
    data class SelectableHeaderClicked(val selectableHeaderDialogData: AnalyticsItem.SelectableHeaderDialogData) : AnalyticsEvent()
    /**
     * Tells the handler whether the load failed as forbidden or for another reason.
     */
    data class LoadingError(val isForbidden: Boolean) : AnalyticsEvent()
    data class OpenWebView(val url: String) : AnalyticsEvent()
    object ShowGrowAudience : AnalyticsEvent()
}
