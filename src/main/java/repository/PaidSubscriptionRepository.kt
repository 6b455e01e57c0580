package repository

import anchor.api.PaidSubscriptionApi
import anchor.api.model.paidSubscriptions.PaywallStatusLocal
import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider
import anchor.repositories.Repository
import anchor.persistence.RealmManager
import javax.inject.Inject
import session.Session

/**
 * The show's paywall status (written from its caller, the subscription analytics state use case):
 * fetched from the server and stored per station.
 */
class PaidSubscriptionRepository @Inject constructor(
    val api: PaidSubscriptionApi,
    val session: Session,
    coroutineContextProvider: CoroutineContextProvider,
) : Repository(coroutineContextProvider) {

    /** The fetched status, stored under the station's id; null when the fetch failed. */
    suspend fun fetchPaywallStatus(): PaywallStatusLocal? {
        val stationId = session.stationId()
        val response = execute(api.getPaywallStatus(stationId, session.userId()))
        if (response !is NetworkResponse.Success) return null
        val status = PaywallStatusLocal(stationId, response.data.isSubscriptionEnabled, response.data.disableOnDate)
        RealmManager.realm.executeTransaction { it.copyToRealmOrUpdate(status) }
        return status
    }
}
