/*
 * Bundles the three subscription charts for growth, cancellation and retention. It also carries an
 * overall error flag and an HTTP status code that defaults to 0.
 */
package anchor.view.analytics.usecases.subscription

data class SubscriptionsGraphUIModel(val isError: Boolean,
                                     val errorStatusCode: Int = 0,
                                     val growth: SubscriptionAnalyticsData,
                                     val cancellationRate: SubscriptionAnalyticsData,
                                     val retention: SubscriptionAnalyticsData){
    companion object {
        /**
         * Shared failure value. Every chart gets empty Spotify and off-platform series and is
         * flagged as an error. errorStatusCode keeps its default of 0, so anyone reading the code
         * from this value gets 0.
         */
        val errorModel = SubscriptionsGraphUIModel(
            isError = true,
            growth = SubscriptionAnalyticsData(
                SubscriptionAnalyticsMetricType.GROWTH,
                spotify = emptyList(),
                offPlatform = emptyList(),
                isError = true
            ),
            cancellationRate = SubscriptionAnalyticsData(
                SubscriptionAnalyticsMetricType.CANCELLATION,
                spotify = emptyList(),
                offPlatform = emptyList(),
                isError = true
            ),
            retention = SubscriptionAnalyticsData(
                SubscriptionAnalyticsMetricType.RETENTION,
                spotify = emptyList(),
                offPlatform = emptyList(),
                isError = true
            )
        )
    }
}
