/*
 * UI states for host-read ads use objects for stateless cases and data classes for cases that
 * carry flags or dialog state. Locked, Continue and Unlocked also implement HostReadAdSetupState,
 * so they can be passed wherever only setup states are accepted.
 */
package anchor.view.myprofile.money.hostreadads

import anchor.api.model.Audio
import anchor.api.model.sponsorships.AdCampaign
import anchor.view.myprofile.money.common.MonetizationDialogState

/**
 * Various states that can be used in UI to describe
 * the possible states of host read ads signup and panel
 */
sealed class HostReadAdsState {
    object Empty : HostReadAdsState()
    object Loading : HostReadAdsState()
    object Error : HostReadAdsState()
    object Locked : HostReadAdsState(), HostReadAdSetupState
    object LegacyUnlocked : HostReadAdsState()
    object FraudReviewPending : HostReadAdsState()
    object FraudReviewErrors : HostReadAdsState()

    /**
     * Every field has a default, so Continue() means no account linking, no payouts onboarding, no
     * dialog and no ongoing signup.
     */
    data class Continue(
        val requiresAccountLinking: Boolean = false,
        val requiresSpotifyPayoutsOnBoarding: Boolean = false,
        val dialogState: MonetizationDialogState? = null,
        val isOngoingSignup: Boolean = false
    ) : HostReadAdsState(), HostReadAdSetupState

    data class Unlocked(
        val requiresAgePermission: Boolean,
        val showError: Boolean
    ) : HostReadAdsState(), HostReadAdSetupState

    /**
     * Activated is a plain class rather than a data class, so two instances with equal lists are
     * compared by identity, not by their contents.
     */
    class Activated(
        val campaigns: List<AdCampaign>,
        val secondaryCampaigns: List<AdCampaign>,
        val tertiaryCampaigns: List<AdCampaign>,
        val audios: List<Audio>,
        val hasAudio: Boolean,
    ) : HostReadAdsState()

    data class MegaphoneActivation(
        val dialogState: MonetizationDialogState? = null
    ) : HostReadAdsState()
}
