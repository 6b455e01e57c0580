/*
 * Suspending contract that yields the subscription revenue UI model, or null.
 */
package anchor.view.analytics.usecases.revenue

interface GetSubscriptionRevenueKpiUseCase {
    suspend operator fun invoke(): SubscriptionRevenueUiModel?
}
