/*
 * Turns the host read ads status fetched from the repository into a HostReadAdsState for the money
 * screen. invoke fetches the status with getStatus and passes the NetworkResponse to
 * produceHostReadState. That method maps the lifecycle state either to a Continue state with a
 * Spotify linking or commerce onboarding dialog, or else to Unlocked. Both Continue paths also
 * call the repository's refreshStatus before building their state.
 */
package anchor.view.myprofile.money.hostreadads

import anchor.api.model.hostreadads.HostReadAdLifecycleState
import anchor.api.model.hostreadads.HostReadAdsResponse
import anchor.api.util.NetworkResponse
import anchor.view.myprofile.money.common.AdProduct
import anchor.view.myprofile.money.common.MonetizationDialogState
import i.HostReadAdsRepository
import javax.inject.Inject

class ActivateHostReadAdStateUseCaseImpl @Inject constructor(
    private val hostReadAdsRepo: HostReadAdsRepository,
) : ActivateHostReadAdStateUseCase {

    override suspend operator fun invoke(requiresAgePermission: Boolean): HostReadAdsState {
        return hostReadAdsRepo.getStatus()
            .produceHostReadState(requiresAgePermission)
    }

    /**
     * Only a Success with LINK_SPOTIFY_ACCOUNT, ELIGIBLE_TO_ONBOARD_PAYOUTS or ONBOARDING_PAYOUTS
     * yields Continue. requiresAgePermission is read only on the Unlocked paths: for example, true
     * with any other lifecycle state gives Unlocked(startWithPermissionsDialog = true,
     * triggerFirstAudioAd = true).
     */
    suspend fun NetworkResponse<HostReadAdsResponse>.produceHostReadState(requiresAgePermission: Boolean): HostReadAdsState = when (this) {
        is NetworkResponse.Success -> when (data.lifecycleState) {
            HostReadAdLifecycleState.LINK_SPOTIFY_ACCOUNT -> {
                hostReadAdsRepo.refreshStatus()
                HostReadAdsState.Continue(
                    isBGAnimating = true,
                    dialogState = MonetizationDialogState.LinkWithSpotifyAccount(AdProduct.HostReadAds),
                    triggerEpisodePlayback = true
                )
            }

            // when payouts is in onboarding state
            HostReadAdLifecycleState.ELIGIBLE_TO_ONBOARD_PAYOUTS,
            HostReadAdLifecycleState.ONBOARDING_PAYOUTS,
            -> {
                hostReadAdsRepo.refreshStatus()
                HostReadAdsState.Continue(
                    requiresPermission = true,
                    dialogState = MonetizationDialogState.CommerceOnBoardingRequired(AdProduct.HostReadAds),
                    triggerEpisodePlayback = true
                )
            }

            else -> HostReadAdsState.Unlocked(startWithPermissionsDialog = requiresAgePermission, triggerFirstAudioAd = true)
        }

        // failed responses fall back to the unlocked state
        else -> HostReadAdsState.Unlocked(startWithPermissionsDialog = requiresAgePermission, triggerFirstAudioAd = true)
    }
}
