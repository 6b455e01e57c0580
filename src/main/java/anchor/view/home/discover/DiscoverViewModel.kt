/*
 * Holds the discover screen's state as LiveData. discoveryResponse and hasFavorites are set only
 * from the DiscoveryCache observer, never by refreshData. refreshData asks DiscoverRepo to fetch
 * and reports the outcome through loadingState. Favorite-change events from ApiUtil trigger
 * refreshData through a debouncer, and onCleared releases both the cache and that
 * forever-observer.
 */
package anchor.view.home.discover

import anchor.api.model.DiscoveryResponse
import anchor.api.util.ApiUtil
import anchor.api.util.LoadingState
import anchor.api.util.NetworkResponse
import anchor.service.AudioStationPlayer
import anchor.view.AnchorViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import anchor.api.model.DiscoverCategoryItem
import anchor.persistence.RealmManager
import kotlinx.coroutines.launch
import anchor.repositories.DiscoverRepo
import anchor.persistence.DiscoveryCache
import anchor.util.ratelimiters.Debouncer

/**
 * discoveryStore is not kept; it is only used to create discoveryData below.
 */
class DiscoverViewModel(private val discoverRepo: DiscoverRepo,
                        discoveryStore: DiscoveryCache,
                        private val apiUtil: ApiUtil,
                        private val audioStationPlayer: AudioStationPlayer) : AnchorViewModel() {

    val hasFavorites = MutableLiveData<Boolean>().apply { value = false }
    val discoveryResponse = MutableLiveData<DiscoveryResponse>()
    val loadingState = MutableLiveData<LoadingState>()
    val showContent = MutableLiveData<Boolean>().apply { value = true }

    /** The names the discover screen reads these by. */
    val refreshing get() = showContent
    val favoritesVisible get() = hasFavorites
    fun load() = refreshData()

    /** Plays a discover item's episode in place; an item without an id plays nothing. */
    fun playEpisode(item: DiscoverCategoryItem) {
        item.id?.let { audioStationPlayer.playStation(it) }
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order. This property, the
     * debouncer and the observer must stay above init, which uses them.
     */
    private val discoveryData = discoveryStore.createDiscoveryCache()

    /**
     * Favorite-change events pass through this 1500 ms Debouncer before calling refreshData.
     */
    private var debouncer = Debouncer(delayMillis = 1500L)

    private val favoriteChangeObserver = Observer<ApiUtil.FavoriteChangeEvent> {
        debouncer.debounce { refreshData() }
    }

    init {
        discoveryData.observe {
            // Invalid cached data is skipped, leaving the previous response in place.
            discoveryData.get()?.let { data ->
                if (!data.isValid) return@let

                discoveryResponse.value = RealmManager.detachedCopy(data)
                // A null categories list or a null isFavoritesCategory both count as no favorites.
                hasFavorites.value = data.categories?.any { it.isFavoritesCategory == true } ?: false
            }
        }
        // observeForever has no lifecycle owner, so the matching removeObserver in onCleared is
        // required.
        apiUtil.favoriteChangeEvent.observeForever(favoriteChangeObserver)
    }

    override fun onCleared() {
        discoveryData.finalize()
        apiUtil.favoriteChangeEvent.removeObserver(favoriteChangeObserver)
        super.onCleared()
    }

    /**
     * Only Success and Error change the state. Any other response type leaves loadingState at
     * LOADING.
     */
    fun refreshData() = launch {
        updateLoadingState(LoadingState.LOADING)
        when(discoverRepo.getDiscoverData()) {
            is NetworkResponse.Success<*> -> updateLoadingState(LoadingState.SUCCESS)
            is NetworkResponse.Error -> updateLoadingState(LoadingState.ERROR)
            else -> {}
        }
    }

    private fun updateLoadingState(state: LoadingState) {
        // Any finished state makes content visible again.
        if (state != LoadingState.LOADING) showContent.value = true
        // Once cached data exists, the state always reads SUCCESS. A failed refresh over cached
        // data reports SUCCESS, not ERROR.
        loadingState.value = if (discoveryResponse.value != null) LoadingState.SUCCESS else state
    }

}
