/*
 * Puts the overview data under the home key on the held page, or on a new page if none is held. It
 * then writes the page through the data store and keeps whatever comes back.
 */
package app.core

import com.spotify.s4p.analyticscommon.model.AnalyticsOverviewResponse
import com.spotify.s4p.homecacherepository.api.HomePageCache

suspend fun saveHomePageCoroutine(holder: HomeCacheHolder, homeKey: String, overview: AnalyticsOverviewResponse.AnalyticsOverviewResponseData) {
    val existing = holder.cachedPage
    // copy keeps the existing page's other fields and replaces only the key and the overview.
    val updated: HomePageCache = if (existing != null) {
        existing.copy(key = homeKey, overviewDataV2 = overview)
    } else {
        HomePageCache(key = homeKey, overviewDataV2 = overview)
    }

    // With caching disabled the held page is cleared
    val persisted: HomePageCache? = if (holder.cacheEnabled) {
        (holder.dataStore as DataStoreRepository).runWithStore(HomeCacheCoroutine(updated, null)) as HomePageCache?
    } else null

    holder.cachedPage = persisted
}
