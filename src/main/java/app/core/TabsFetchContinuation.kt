/*
 * Emits a section's tabs into a flow: cached tabs first when present, then the network result as
 * success or error, and on success updates the cache in the background.
 */
package app.core

import com.spotify.s4p.analyticscommon.model.AnalyticsTabsResponse
import com.spotify.s4p.homecacherepository.api.HomePageCache
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

suspend fun tabsFetchContinuation(
    repository: SessionState,
    sectionId: String,
    collector: FlowCollector<ApiResult<AnalyticsTabsResponse>>,
) {
    val homeCache = repository.homeCache
    val cache: HomePageCache? = homeCache.find(sectionId)
    val cachedTabs = cache?.tabsData
    // Cached tabs are emitted first, the network result follows.
    if (cachedTabs != null) {
        collector.emit(ApiSuccess(AnalyticsTabsResponse(cachedTabs)))
    }

    val result: ApiResult<AnalyticsTabsResponse> = try {
        ApiSuccess(repository.api.fetchNonhostedTabs(sectionId))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        NetworkErrors.toNetworkErrorResult(e)
    }
    collector.emit(result)

    if (result is ApiSuccess) {
        val tabsData = result.value.data
        // Runs in the cache's own scope, so this function returns without waiting for the cache
        // write.
        homeCache.scope.launch {
            updateHomeCache(homeCache, sectionId, tabsData)
        }
    }
}
