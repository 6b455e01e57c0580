package repository

import anchor.api.HostReadAdsApi
import anchor.api.model.hostreadads.HostReadAdsLocal
import anchor.api.model.hostreadads.toLocal
import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider
import anchor.repositories.Repository
import io.realm.Realm
import javax.inject.Inject
import session.Session

/**
 * The show's host-read ads status (written from its caller, the ad analytics tab visibility use
 * case).
 */
class HostReadAdsRepository @Inject constructor(
    val api: HostReadAdsApi,
    val session: Session,
    coroutineContextProvider: CoroutineContextProvider,
) : Repository(coroutineContextProvider) {

    /** The status from the server, stored where the station's readers look; null when the fetch failed. */
    suspend fun getHostReadAds(): HostReadAdsLocal? =
        (execute(api.getHostReadAdsStatus(session.stationId(), session.userId())) as? NetworkResponse.Success)?.data?.toLocal()
            ?.also { local -> Realm.getDefaultInstance().use { it.executeTransaction { realm -> realm.copyToRealmOrUpdate(local) } } }
}
