/*
 * Produces a flow of HostReadAdsState for the host-read ads panel, choosing its source from the
 * HOST_READ_ADS feature flag. When the flag is on, each host-read ads response is converted along
 * with the current hasAudio value. Otherwise, the sponsorships response's activation lifecycle
 * state is mapped to a state. Both flows run their upstream work on the network context.
 */
package anchor.view.myprofile.money.hostreadads

import anchor.api.model.SponsorshipsActivationLifeCycleState
import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider
import i.EpisodeOperator
import i.HostReadAdsRepository
import i.SponsorshipsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import anchor.service.prefs.FeatureFlag
import javax.inject.Inject

class GetHostReadAdStateUseCaseImpl @Inject constructor(
    private val sponsorshipsRepo: SponsorshipsRepository,
    private val hostReadAdsRepo: HostReadAdsRepository,
    private val userRepo: EpisodeOperator,
    private val coroutineContextProvider: CoroutineContextProvider
) : GetHostReadAdStateUseCase {

    /**
     * The flag is read once per invocation, so a flow that has already been returned keeps its
     * source even if the flag later changes.
     */
    override suspend operator fun invoke(isAgeRestricted: Boolean): Flow<HostReadAdsState> {
        return if (FeatureFlag.HOST_READ_ADS.isEnabled()) {
            hostReadAdsRepo.getHostReadAds()
                .map { response ->
                    val hasAudio = userRepo.hasAudio()
                    // hasAudio is called inside map, so it is queried again for every emitted
                    // response rather than once per call.
                    response.toHostReadAdsState(isAgeRestricted, hasAudio)
                }
                .flowOn(coroutineContextProvider.network)
        } else {
            // This path ignores isAgeRestricted, and any response that is neither Success nor
            // Error becomes Empty.
            sponsorshipsRepo.getSponsorships()
                .map { response ->
                    when (response) {
                        is NetworkResponse.Success ->
                            when (response.data.sponsorshipsActivationLifeCycleStateEnum) {
                                // If the state is ACTIVATED but campaigns is null, the result is
                                // Activated with four empty lists and hasAudio false.
                                SponsorshipsActivationLifeCycleState.ACTIVATED ->
                                    response.data.campaigns?.let { campaigns ->
                                        activatedFromCampaigns(campaigns)
                                    } ?: HostReadAdsState.Activated(emptyList(), emptyList(), emptyList(), emptyList(), false)
                                // Any lifecycle value not listed in this when falls to its else
                                // branch and yields Empty.
                                SponsorshipsActivationLifeCycleState.ELIGIBLE_TO_ACTIVATE,
                                SponsorshipsActivationLifeCycleState.REJECTED_MODAL,
                                SponsorshipsActivationLifeCycleState.ACTIVATION_POSTPONED -> HostReadAdsState.LegacyUnlocked
                                SponsorshipsActivationLifeCycleState.AWAITING_LISTENER_THRESHOLD -> HostReadAdsState.Locked
                                else -> HostReadAdsState.Empty
                            }
                        is NetworkResponse.Error -> HostReadAdsState.Error
                        else -> HostReadAdsState.Empty
                    }
                }
                .flowOn(coroutineContextProvider.network)
        }
    }

    companion object {
        const val defaultMarker = 0
    }
}
