/*
 * Fetches partner ids through the repository's API and wraps the response in ApiSuccess; any other
 * exception becomes a network error result.
 */
package app.core

import com.spotify.s4p.notificationpreferencesapi.api.PartnerIdsResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

public class PartnerIdsFetcher(
    private val repository: NotificationRepository
) {
    public suspend fun CoroutineScope.fetchPartnerIds(): ApiResult<PartnerIdsResponse?> {
        return try {
            val result = repository.api.fetchPartnerIds()
            ApiSuccess(result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.toNetworkErrorResult()
        }
    }
}
