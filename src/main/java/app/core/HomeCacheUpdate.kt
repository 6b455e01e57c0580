package app.core

import com.spotify.s4p.analyticscommon.model.TabsData
import com.spotify.s4p.homecacherepository.api.HomePageCache

internal suspend fun HomeCacheState.updateCache(showUri: String, tabsData: TabsData) {
    val current = cache
    // Keeps the existing cache object and swaps in the show and tabs; builds one only when none
    // exists.
    val updated = if (current != null) {
        current.copy(showUri, tabsData)
    } else {
        HomePageCache(showUri, tabsData)
    }
    // Written through the store only when enabled; otherwise the cached page is cleared.
    cache = if (featureFlag) (store as CacheStore).update(CacheWriteBlock(updated, null)) as HomePageCache else null
}
