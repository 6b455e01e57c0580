/*
 * Contract for loading subscription earnings chart points between optional millisecond bounds.
 */
package anchor.view.analytics.usecases.revenue

interface GetSubscriptionEarningsGraphUseCase {
    suspend operator fun invoke(
        timeRangeStart: Long?,
        timeRangeEnd: Long?
    ): SubscriptionEarningsGraphMetrics
}
