package anchor.view.sponsorships

import anchor.api.model.AdCuePoints
import anchor.api.model.AdType
import anchor.api.model.isSame
import anchor.api.util.LoadingState
import anchor.api.util.LoadingStateLiveData
import anchor.view.AnchorViewModel

import androidx.annotation.StringRes

import repository.SponsorshipsRepository

import livedata.SingleLiveEvent

import javax.inject.Inject

class AdCuePointsActivityViewModel @Inject constructor(
    val sponsorshipsRepo: SponsorshipsRepository
) : AnchorViewModel() {
    val putLoadingState = LoadingStateLiveData<LoadingState>()
    val validationEvents = SingleLiveEvent<CuePointValidationEvent>()
    val existingCuePoints = ArrayList<AdCuePoints>()

    var pendingEpisodeId: Int? = null
    var cuePoints = emptyList<AdCuePoints>()

    // True when the pending cue points differ in count or content from the saved ones.
    val hasNewCuePoints: Boolean
        get() =
            if (cuePoints.size != existingCuePoints.size) {
                // A size difference alone counts as a change, which covers both added and removed
                // points.
                true
            } else {
                // Sizes match here, so any pending point with no isSame match among the saved ones
                // is a change; e.g. pending [A, B] against saved [A, C] gives true.
                cuePoints.filterNot { pendingCuePoint ->
                    existingCuePoints.any { it.isSame(pendingCuePoint) }
                }.isNotEmpty()
            }

    /**
     * A null id matches any pending point whose id is also null.
     */
    fun containsCuePointId(id: Int?) = cuePoints.any { it.episodeStreamingAdCuePointId == id }

    sealed class CuePointValidationEvent {
        class PrePostRollError(@StringRes val errorResId: Int) : CuePointValidationEvent()
        class OrderValidationError(val adTypeEnum: AdType) : CuePointValidationEvent()
        object InitialColdStartWarning : CuePointValidationEvent()
        object ColdStartWarning : CuePointValidationEvent()
        object MidRollError : CuePointValidationEvent()
        object DuplicateTimestampError : CuePointValidationEvent()
    }

    companion object {
        const val defaultId = 0
    }
}
