/*
 * Decides whether subscriptions count as active for the current station. It first reads the
 * paywall status stored in Realm for the session's station. It calls the repository's
 * fetchPaywallStatus only when no stored record exists. The state is active only when
 * subscriptions are enabled and no disable-on date is set. A missing record, an enabled flag that
 * is false or null, or any disable date gives inactive.
 */
package anchor.view.analytics.usecases.subscription

import anchor.api.model.paidSubscriptions.PaywallStatusLocal
import anchor.repositories.CoroutineContextProvider
import anchor.view.analytics.model.SubscriptionState
import anchor.persistence.RealmManager
import repository.PaidSubscriptionRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class GetSubscriptionAnalyticsStateUseCaseImpl @Inject constructor(
    private val paidSubscriptionRepo: PaidSubscriptionRepository,
    private val coroutineContextProvider: CoroutineContextProvider
): GetSubscriptionAnalyticsStateUseCase {
  override suspend fun invoke(): SubscriptionState =
      withContext(coroutineContextProvider.network) {
        val stationId = paidSubscriptionRepo.session.stationId()
        // Use the stored paywall status; fetch it only when none is stored
        val localData = RealmManager.realm.where(PaywallStatusLocal::class.java)
            .equalTo("stationId", stationId)
            .findFirst()
        val paywallData = localData as PaywallStatusLocal? ?: withContext(
            coroutineContextProvider.network) {
              paidSubscriptionRepo.fetchPaywallStatus()
            }
        paywallData?.let {
          when {
            it.isSubscriptionEnabled() == true && it.getDisableOnDate().isNullOrEmpty() -> SubscriptionState.SubscriptionActive
            else -> SubscriptionState.SubscriptionInactive
          }
        } ?: SubscriptionState.SubscriptionInactive
      }
}
