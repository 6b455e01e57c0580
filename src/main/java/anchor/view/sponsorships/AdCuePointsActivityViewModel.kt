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
    fun hasNewCuePoints(): Boolean =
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

    /**
     * Checks [cuePoint] against the other pending points (written from the editor's use): a time
     * another point already has, a second pre-roll or post-roll, or a place out of the order
     * pre-rolls, mid-rolls, post-rolls is refused with its validation event. An accepted point
     * replaces the pending one with its id (or is added), a point in the first 10 s raises the
     * cold start warning, and [onAccepted] runs.
     */
    fun addOrUpdateCuePoint(cuePoint: AdCuePoints, onAccepted: () -> Unit) {
        val others = cuePoints.filter { it.episodeStreamingAdCuePointId != cuePoint.episodeStreamingAdCuePointId }
        val adType = cuePoint.adTypeEnum
        val event = when {
            others.any { it.startTime == cuePoint.startTime } -> CuePointValidationEvent.DuplicateTimestampError
            adType != AdType.MIDROLL && others.any { it.adTypeEnum == adType } ->
                CuePointValidationEvent.PrePostRollError(adType.displayResId)
            !inPlacementOrder((others + cuePoint).sortedWith(InvalidOrderPlacementComparator())) ->
                CuePointValidationEvent.OrderValidationError(adType)
            else -> null
        }
        if (event != null) {
            validationEvents.value = event
            return
        }
        cuePoints = others + cuePoint
        if (cuePoint.startTime.let { it != null && it <= 10 * 1000 }) {
            validationEvents.value = CuePointValidationEvent.ColdStartWarning
        }
        onAccepted()
    }

    /** Drops the pending point with [cuePointId]. */
    fun removeCuePoint(cuePointId: Int) {
        cuePoints = cuePoints.filterNot { it.episodeStreamingAdCuePointId == cuePointId }
    }

    /** True when, by time, every pre-roll comes before the mid-rolls and every post-roll after them. */
    private fun inPlacementOrder(sorted: List<AdCuePoints>): Boolean =
        sorted.zipWithNext().all { (earlier, later) -> earlier.adTypeEnum.ordinal <= later.adTypeEnum.ordinal }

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
