/*
 * Loads the subscription earnings KPI for the current station and user and maps it into a
 * SubscriptionRevenueUiModel. It first checks the subscription analytics state and makes no
 * network call unless that state is SubscriptionActive. The repository's session supplies the
 * station and user IDs, and the repository executes the API request. The resulting NetworkResponse
 * is turned into one of three models: success, HTTP error or generic error.
 */
package anchor.view.analytics.usecases.revenue

import anchor.api.util.NetworkResponse
import anchor.view.analytics.model.RevenueEarning
import anchor.view.analytics.model.SubscriptionState
import anchor.view.analytics.usecases.subscription.GetSubscriptionAnalyticsStateUseCase
import session.Session
import repository.AnalyticsRepository
import anchor.api.model.analytics.SubscriptionEarningsKpiResponse
import javax.inject.Inject

class GetSubscriptionRevenueKpiUseCaseImpl @Inject constructor(
    private val analyticsRepo: AnalyticsRepository,
    private val analyticsStateUseCase: GetSubscriptionAnalyticsStateUseCase,
    session: Session
) : GetSubscriptionRevenueKpiUseCase {

    override suspend fun invoke(): SubscriptionRevenueUiModel? {
        // Returning null rather than an error model lets callers tell an inactive subscription
        // apart from a failed request.
        if (analyticsStateUseCase() !is SubscriptionState.SubscriptionActive) return null

        val subscriptionEarningResponse = analyticsRepo.execute(
            analyticsRepo.api.getSubscriptionEarningsKpis(
                stationId = analyticsRepo.session.stationId(),
                userId = analyticsRepo.session.userId()
            )
        )

        return when (subscriptionEarningResponse) {
            is NetworkResponse.Success<SubscriptionEarningsKpiResponse> -> {
                val earningsResponse = subscriptionEarningResponse.data
                // A missing earnings block yields RevenueEarning.ERROR. The amount is multiplied
                // by 100 and converted to Long, so 12.5 becomes 1250.
                val earnings = earningsResponse.earnings?.let {
                    RevenueEarning(
                        value = ((it.amount?.toDouble() ?: 0.0) * 100).toLong(),
                        currency = it.currency.orEmpty(),
                        isError = false
                    )
                } ?: RevenueEarning.ERROR
                return SubscriptionRevenueUiModel(
                    subscription = earnings,
                )
            }
            is NetworkResponse.Error -> {
                // A null HTTP code is reported as 0.
                SubscriptionRevenueUiModel(
                    isError = true,
                    errorCode = subscriptionEarningResponse.httpCode ?: 0,
                    subscription = RevenueEarning.ERROR
                )
            }
            else -> SubscriptionRevenueUiModel(isError = true, subscription = RevenueEarning.ERROR)
        }
    }
}
