/*
 * Fetches subscription KPIs for the session's station and user, and maps the result to a single
 * SubscriptionAnalyticsState. The request goes through the repository's safeApiCall. A success is
 * converted field by field into SubscriptionKPIs, an error becomes SubscriptionKpiError with the
 * HTTP code, and any other response gives the EMPTY state. The flow body, including the request,
 * runs on the provider's network context through flowOn.
 */
package anchor.view.analytics.usecases.subscription

import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider
import anchor.view.analytics.model.EngagementMetricsUi
import anchor.view.analytics.model.KPIState
import anchor.view.analytics.model.SubscriptionAnalyticsState
import repository.AnalyticsRepository
import anchor.api.model.analytics.SubscriptionKpiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class GetSubscriptionAnalyticsKpiUseCaseImpl @Inject constructor(
    private val analyticsRepo: AnalyticsRepository,
    private val coroutineContextProvider: CoroutineContextProvider
): GetSubscriptionAnalyticsKpiUseCase {

  companion object {
    /**
     * Fallback for every count or rate that the response leaves null, so the UI shows 0 instead of
     * nothing.
     */
    private const val defaultCode = 0
  }

  /**
   * This is a cold flow, so each collection makes a new request and emits one state.
   */
  override fun invoke(): Flow<SubscriptionAnalyticsState> = flow {
    emit(
        when (val response =
          analyticsRepo.safeApiCall(analyticsRepo.api.getSubscriptionsKpis(analyticsRepo.session.stationId(), analyticsRepo.session.userId()))) {
          is NetworkResponse.Success<SubscriptionKpiResponse> -> {
            response.data.run {
              // Each nullable count is converted with toInt, and a null count becomes 0.
              val paywalledEpisodes = paywalledEpisodes?.toInt() ?: defaultCode
              val totalSubscribers = totalSubscribers?.toInt() ?: defaultCode
              val newSubscribers = newSubscribers?.toInt() ?: defaultCode
              val canceledSubscribers = canceledSubscribers?.toInt() ?: defaultCode
              val renewedSubscribers = renewedSubscribers?.toInt() ?: defaultCode
              // Rates come as fractions and are shown as whole percentages
              val engagementData =
                subscriberEngagement.rateCalculationState.let { state ->
                  if (state == "available")
                    // Built only when rateCalculationState equals "available"; any other value
                    // gives default metrics. Rates are multiplied by 100 and truncated, so 0.125
                    // becomes 12, and a null rate becomes 0.
                    EngagementMetricsUi(
                      growthRate =
                      subscriberEngagement.growth.rate?.let { it.toDouble() * 100 }?.toInt() ?: defaultCode,
                      cancellationRate =
                      subscriberEngagement.cancellation.rate
                        ?.let { it.toDouble() * 100 }
                        ?.toInt() ?: defaultCode,
                      retentionRate =
                      subscriberEngagement.retention.rate?.let { it.toDouble() * 100 }
                        ?.toInt() ?: defaultCode,
                      state = KPIState.Available) else EngagementMetricsUi()
                }
              SubscriptionAnalyticsState.SubscriptionKPIs(
                  totalSubscribers = totalSubscribers,
                  newSubscribers = newSubscribers,
                  numberOfCancelledSubs = canceledSubscribers,
                  numberOfRetainedSubs = renewedSubscribers,
                  episodesInSubscription = paywalledEpisodes,
                  engagementMetrics = engagementData)
            }
          }
          is NetworkResponse.Error -> {
            // Only the HTTP code of the error is kept.
            SubscriptionAnalyticsState.SubscriptionKpiError(errorCode = response.httpCode)
          }
          else -> SubscriptionAnalyticsState.SubscriptionKPIs.EMPTY
        })
  }.flowOn(coroutineContextProvider.network)
}
