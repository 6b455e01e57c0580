package anchor.view.discovergrouping

import anchor.api.model.DiscoverCTA
import anchor.api.model.DiscoveryCategory
import anchor.api.util.NetworkResponse
import anchor.service.AudioStationPlayer
import anchor.view.AnchorViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import g.DiscoverRepository

import kotlinx.coroutines.launch

class DiscoverGroupingViewModel(
    val discoverRepo: DiscoverRepository,
    val audioStationPlayer: AudioStationPlayer
) : AnchorViewModel() {
    val isLoading = MutableLiveData<Boolean>()
    val groupingResult = MutableLiveData<DiscoveryCategory>()
    val favoritesResult = MutableLiveData<DiscoveryCategory>()
    val groupingTitle = MutableLiveData<String>()
    val groupingHeader = MutableLiveData<String?>()
    val ctaTitle = MutableLiveData<String?>()
    val hasCtaDeeplink = MutableLiveData<Boolean>()
    val cta = MutableLiveData<DiscoverCTA?>()

    /**
     * Sets defaults so observers see false rather than null before any request.
     */
    init {
        isLoading.value = false
        hasCtaDeeplink.value = false
    }

    fun refreshGroupingData(groupingId: Int) {
        viewModelScope.launch {
            isLoading.value = true
            val response = discoverRepo.executeRequest(
                discoverRepo.discoverApi.getGrouping(groupingId, discoverRepo.userRepository.currentUserId())
            )
            applyCategoryResponse(response, groupingResult)
        }
    }

    fun refreshFavoritesData() {
        viewModelScope.launch {
            isLoading.value = true
            val response = discoverRepo.executeRequest(
                discoverRepo.discoverApi.getFavorites(discoverRepo.userRepository.currentUserId())
            )
            applyCategoryResponse(response, favoritesResult)
        }
    }

    /**
     * Grouping and favorites share the title, header and CTA fields, so whichever response arrives
     * last sets them.
     */
    private fun applyCategoryResponse(response: NetworkResponse<DiscoveryCategory, *>, resultData: MutableLiveData<DiscoveryCategory>) {
        // Cleared before the success check so a failed request also stops the loading state; on
        // failure all earlier values stay as they were.
        isLoading.value = false
        if (response is NetworkResponse.Success) {
            resultData.value = response.data
            groupingTitle.value = response.data.groupingDisplayTitle
            groupingHeader.value = response.data.header
            val discoverCta = response.data.cta
            ctaTitle.value = discoverCta?.title
            // False when there is no CTA or the CTA has no deeplink type.
            hasCtaDeeplink.value = discoverCta?.deeplinkType != null
            cta.value = discoverCta
        }
    }
}
