/*
 * Loads discovery content for the session user. The main discovery response is also written to the
 * local database on success, while favorites and groupings are returned without being stored.
 */
package anchor.repositories

import anchor.api.DiscoveryApi
import anchor.api.model.DiscoveryResponse
import anchor.api.util.ApiInteractor
import anchor.api.util.NetworkResponse
import anchor.di.SessionState
import anchor.persistence.DatabaseInteractor
import io.realm.RealmModel

class DiscoverRepo(
        private val apiInteractor: ApiInteractor,
        private val session: SessionState,
        private val databaseInteractor: DatabaseInteractor,
        coroutineContextProvider: CoroutineContextProvider
) : Repository(coroutineContextProvider) {

    private val discoveryApi = apiInteractor.getApi(DiscoveryApi::class.java)

    suspend fun getDiscoverData(): NetworkResponse<DiscoveryResponse> {
        val response = await(discoveryApi.getDiscovery(session.primaryId))
        if (response is NetworkResponse.Success<*>) {
            // The payload is cast to RealmModel here, so response data of any other type throws
            // ClassCastException.
            databaseInteractor.executeTransaction { r -> r.b(response.data as RealmModel) }
        }
        // The response is returned whether or not it succeeded, and a failure writes nothing
        // locally.
        return response
    }

    suspend fun getFavorites() = await(discoveryApi.getFavorites(session.primaryId))

    suspend fun getGrouping(groupingId: Int) = await(discoveryApi.getGrouping(groupingId, session.primaryId))
}
