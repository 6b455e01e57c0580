/*
 * Loads either one discover grouping by id or the favorites category from DiscoverRepo on the view
 * model's coroutine scope, converts the server DTO into a DiscoveryCategory, and publishes it
 * through LiveData. Both refresh methods raise the loading flag, await the repository, convert
 * with toCategory, and then hand the result to applyCategoryResponse with the LiveData that should
 * receive it. The grouping and favorites results share the title, header and call-to-action
 * fields, so whichever response is applied last sets them. A failed response changes nothing but
 * the loading flag, so the screen keeps its previous data.
 */
package anchor.view.discovergrouping

import anchor.api.model.DiscoverCTA
import anchor.api.model.DiscoveryCategory
import anchor.api.util.NetworkResponse
import anchor.service.AudioStationPlayer
import anchor.view.AnchorViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import anchor.api.model.DiscoverCategoryItem
import anchor.api.model.discovery.DiscoveryCategoryDto
import anchor.repositories.DiscoverRepo
import io.realm.RealmList

import kotlinx.coroutines.launch

class DiscoverGroupingViewModel(
    val discoverRepo: DiscoverRepo,
    val audioStationPlayer: AudioStationPlayer
) : AnchorViewModel() {
    val isLoading = MutableLiveData<Boolean>()
    val groupingResult = MutableLiveData<DiscoveryCategory>()
    val favoritesResult = MutableLiveData<DiscoveryCategory>()
    val groupingTitle = MutableLiveData<String>()
    val groupingHeader = MutableLiveData<String?>()
    val ctaTitle = MutableLiveData<String?>()
    /**
     * True only when a CTA exists and its deeplinkType is non-null; a CTA without a deeplink type
     * leaves this false.
     */
    val hasCtaDeeplink = MutableLiveData<Boolean>()
    val cta = MutableLiveData<DiscoverCTA?>()

    /** The names the grouping screen reads these by. */
    val loading get() = isLoading
    val groupingData get() = groupingResult
    val favoritesData get() = favoritesResult
    val header get() = groupingHeader

    /** Plays a grouping item's episode in place; an item without an id plays nothing. */
    fun playCategoryItem(item: DiscoverCategoryItem) {
        item.id?.let { audioStationPlayer.playStation(it) }
    }

    /**
     * Observers see defined false values before any refresh has run, rather than no value at all.
     */
    init {
        isLoading.value = false
        hasCtaDeeplink.value = false
    }

    /**
     * Each call launches its own coroutine and nothing cancels an earlier one, so with two calls
     * in flight the first to finish clears isLoading.
     */
    fun refreshGroupingData(groupingId: Int) {
        viewModelScope.launch {
            isLoading.value = true
            val response = discoverRepo.getGrouping(groupingId).toCategory()
            applyCategoryResponse(response, groupingResult)
        }
    }

    fun refreshFavoritesData() {
        viewModelScope.launch {
            isLoading.value = true
            val response = discoverRepo.getFavorites().toCategory()
            applyCategoryResponse(response, favoritesResult)
        }
    }

    /**
     * Loading is cleared for every outcome; only a Success writes any LiveData, and the result
     * goes to whichever target the caller passed.
     */
    private fun applyCategoryResponse(response: NetworkResponse<DiscoveryCategory>, resultData: MutableLiveData<DiscoveryCategory>) {
        isLoading.value = false
        if (response is NetworkResponse.Success<DiscoveryCategory>) {
            resultData.value = response.data
            groupingTitle.value = response.data.groupingDisplayTitle
            groupingHeader.value = response.data.header
            val discoverCta = response.data.cta
            ctaTitle.value = discoverCta?.title
            // For example, a null cta gives false, and a cta whose deeplinkType is null also gives
            // false.
            hasCtaDeeplink.value = discoverCta?.deeplinkType != null
            cta.value = discoverCta
        }
    }
}

/** The server's grouping answer as the category the discover screens show, field for field. */
private fun NetworkResponse<DiscoveryCategoryDto>.toCategory(): NetworkResponse<DiscoveryCategory> {
    // Any response other than Success is returned unchanged under the category type; only Success
    // is converted.
    if (this !is NetworkResponse.Success<DiscoveryCategoryDto>) return this as NetworkResponse<DiscoveryCategory>
    val dto = data
    val category = DiscoveryCategory()
    category.name = dto.name
    category.subtitle = dto.subtitle
    category.isFavoritesCategory = dto.isFavoritesCategory
    category.doShowHeader = dto.doShowHeader
    category.limit = dto.limit
    category.isNumbered = dto.isNumbered
    category.header = dto.header
    category.subheader = dto.subheader
    category.style = dto.style
    // Items are copied into fresh DiscoverCategoryItem objects in server order; empty content
    // gives an empty RealmList.
    category.content = RealmList(*dto.content.map { item ->
        DiscoverCategoryItem().also {
            it.id = item.id
            it.type = item.type
            it.primaryText = item.primaryText
            it.secondaryText = item.secondaryText
            it.imageUrl = item.imageUrl
            it.badgeNumber = item.badgeNumber
            it.doHideWithSponsorships = item.doHideWithSponsorships
        }
    }.toTypedArray())
    return NetworkResponse.Success(category)
}
