/*
 * Sealed subscription KPI variants, each handing the base a nullable Int value and a nullable url.
 */
package anchor.view.analytics.model

sealed class SubscriptionKpi(val value: Int?, open val url: String?) {

    data class TotalSubscribers(val totalSubscribers: Int) : SubscriptionKpi(totalSubscribers, null)

    data class NewSubscribers(val newSubscribers: Int) : SubscriptionKpi(newSubscribers, null)

    data class EpisodesInSubscription(val episodesInSubscription: Int) :
        SubscriptionKpi(episodesInSubscription, null)

    /**
     * Rate and growth variants accept null values, unlike the three count variants above.
     */
    data class RetentionRate(val retentionRate: Int?) : SubscriptionKpi(retentionRate, null)

    data class CancellationRate(val cancellationRate: Int?) : SubscriptionKpi(cancellationRate, null)

    data class Growth(val growth: Int?) : SubscriptionKpi(growth, null)

    /**
     * This is the only variant with a url, which can be overridden at construction; its value is
     * always null.
     */
    data class HeaderLink(
        override val url: String = "https://help.spotifyforpodcasters.com/hc/articles/17362810199067"
    ) : SubscriptionKpi(null, url)

}
