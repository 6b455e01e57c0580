package app.core

// Delegates to the cache's load method
suspend fun loadIndexedCoroutine(owner: IndexedCacheOwner, index: Int) {
    val cache = owner.cache
    // The same config is used for every index.
    val cacheConfig: CacheConfig = SliderDefaults.enterAnimation
    cache.load(index, cacheConfig)
}
