/*
 * Emits analytics overview results into a flow. When useCache is set, a stored response is emitted
 * first, then a fresh result is loaded. Loads with a cache key share one CacheEntry per key, so
 * concurrent callers await the same load. Successful data is then saved in the background.
 */
package app.core

import com.spotify.s4p.analyticscommon.model.AnalyticsOverviewResponse
import com.spotify.s4p.analyticsrepository.cacheparameters.OverviewParameters
import kotlinx.coroutines.launch

class OverviewFetcher(
    private val useCache: Boolean,
    private val repository: SessionState,
    private val overviewId: String,
    private val refreshing: Boolean
) : SuspendLambda {

    override suspend fun FlowCollector<ApiResult>.invokeSuspend(): Any? {
        val store = repository.store

        // With useCache true and a stored response present, collectors receive two emissions: the
        // cached one, then the loaded one.
        if (useCache) {
            val cached = store.readCache(overviewId)
            val response = cached?.overviewDataV2
            if (response != null) {
                emit(ApiSuccess(AnalyticsOverviewResponse(response)))
            }
        }

        val parameters = OverviewParameters(overviewId)
        val loader = overviewLoader(refreshing, repository, 0)

        val deduplicated = repository.registryHolder.value
        val cacheKeyFactory = deduplicated.loader.value as CacheKeyFactory
        val cacheKey = cacheKeyFactory.createKey(
            AnalyticsOverviewResponse::class.java,
            parameters
        )

        // A null key from the factory bypasses the shared cache, so the loader runs directly for
        // this call.
        val result: ApiResult = if (cacheKey == null) {
            loader.invoke(parameters).await()
        } else {
            val cacheMap = deduplicated.cache

            // Without useCache, any existing entry is removed, cancelled and cleared, so this call
            // starts a fresh load instead of joining an earlier one.
            if (!useCache) {
                (cacheMap.remove(cacheKey) as CacheEntry?)?.let { cacheEntry ->
                    cacheEntry.job?.cancel(null)
                    cacheEntry.job = null
                    cacheEntry.pending = null
                    cacheEntry.cached = null
                }
            }

            val entryCreator = OverviewEntryCreator(6, loader, parameters)

            // Reuses the entry already stored under this key, otherwise creates one and stores it
            // for later callers with the same key.
            val cacheEntry = cacheMap.get(cacheKey) as? CacheEntry
                ?: entryCreator.invoke().also { entry ->
                    cacheMap.put(cacheKey, entry)
                }

            cacheEntry.await()
        }

        emit(result)

        // Only ApiSuccess results are saved. The save is launched in the store's own scope, so it
        // does not hold up this flow.
        if (result is ApiSuccess) {
            val data = result.value.data
            val writer = repository.store
            writer.scope.launch(block = SaveHomePageCoroutine(writer, overviewId, data))
        }
        return Unit
    }
}
