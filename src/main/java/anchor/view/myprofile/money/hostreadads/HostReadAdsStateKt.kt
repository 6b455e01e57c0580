/*
 * Turns a host-read-ads network response into a UI state and sorts an activated account's
 * campaigns into separate lists. The response's lifecycle state chooses the branch.
 * isOngoingSignup only controls whether a dialog and the onboarding card are added, and
 * hasAgePermission only affects the Unlocked case. Only ACTIVATED with a non-null campaign list
 * goes through activatedFromCampaigns. That function filters the same campaign list by status
 * string and not-interested flag. An error response becomes Error, and any other response or
 * unmatched lifecycle becomes Empty.
 */
@file:JvmName("HostReadAdsStateKt")

package anchor.view.myprofile.money.hostreadads

import anchor.api.model.AudioDtoMapper
import anchor.api.model.hostreadads.HostReadAdLifecycleState
import anchor.api.model.hostreadads.HostReadAdsResponse
import anchor.api.model.sponsorships.AdCampaignsList
import anchor.api.util.NetworkResponse
import anchor.view.myprofile.money.common.AdProduct
import anchor.view.myprofile.money.common.MonetizationDialogState

internal fun NetworkResponse<HostReadAdsResponse>.toHostReadAdsState(
    isOngoingSignup: Boolean,
    hasAgePermission: Boolean
): HostReadAdsState = when (this) {
    is NetworkResponse.Success -> when (data.lifecycleState) {
        HostReadAdLifecycleState.AWAITING_LISTENER_THRESHOLD -> HostReadAdsState.Locked
        // Unlocked takes its arguments by position: the negation of hasAgePermission, then a fixed
        // false.
        HostReadAdLifecycleState.ELIGIBLE_TO_ACTIVATE, HostReadAdLifecycleState.REJECTED, HostReadAdLifecycleState.ACTIVATION_POSTPONED -> HostReadAdsState.Unlocked(
            !hasAgePermission,
            false
        )

        // The link button is always shown in this state, but the dialog is set only during an
        // ongoing signup and is null otherwise.
        HostReadAdLifecycleState.LINK_SPOTIFY_ACCOUNT -> HostReadAdsState.Continue(
            showLinkWithSpotifyAccountButton = true,
            monetizationDialogState = if (isOngoingSignup) MonetizationDialogState.LinkWithSpotifyAccount(
                AdProduct.HostReadAds
            ) else null,
            shouldShowMagicCardOnboarding = isOngoingSignup,
        )

        HostReadAdLifecycleState.ELIGIBLE_TO_ONBOARD_PAYOUTS,
        HostReadAdLifecycleState.ONBOARDING_PAYOUTS -> HostReadAdsState.Continue(
            showFinishCommerceOnboardingButton = true,
            monetizationDialogState = if (isOngoingSignup) MonetizationDialogState.CommerceOnBoardingRequired(
                AdProduct.HostReadAds
            ) else null,
            shouldShowMagicCardOnboarding = isOngoingSignup
        )

        // The in-progress and error activation states both produce the same MegaphoneActivation
        // state.
        HostReadAdLifecycleState.ACTIVATING_MEGAPHONE,
        HostReadAdLifecycleState.ACTIVATING_MEGAPHONE_ERRORS -> HostReadAdsState.MegaphoneActivation(
            dialogState = if (isOngoingSignup) MonetizationDialogState.HostReadAdsActivating else null
        )

        HostReadAdLifecycleState.ACTIVATED -> {
            // A null campaign list still gives Activated, with every list empty and no awaiting
            // campaign, rather than Empty.
            data.campaigns?.let(::activatedFromCampaigns) ?: HostReadAdsState.Activated(
                activeCampaigns = emptyList(),
                completedCampaigns = emptyList(),
                notInterestedCampaigns = emptyList(),
                audios = emptyList(),
                hasAwaitingResponseCampaign = false
            )
        }

        HostReadAdLifecycleState.FRAUD_REVIEW_PENDING -> HostReadAdsState.FraudReviewPending
        HostReadAdLifecycleState.FRAUD_REVIEW_ERRORS -> HostReadAdsState.FraudReviewErrors
        else -> HostReadAdsState.Empty
    }

    is NetworkResponse.Error -> HostReadAdsState.Error
    else -> HostReadAdsState.Empty
}

/**
 * The three lists are disjoint. Active and completed exclude not-interested campaigns, and
 * not-interested takes any status except "unknown". For example, a "paused" campaign marked not
 * interested lands only in notInterestedCampaigns. A campaign that is not marked not interested
 * and has any other status lands in none of the lists.
 */
fun activatedFromCampaigns(campaigns: AdCampaignsList): HostReadAdsState.Activated {
    val activeCampaigns = campaigns.adCampaigns.filter {
        !it.isNotInterested && (it.campaignStatus == "active" ||
                it.campaignStatus == "paused" ||
                it.campaignStatus == "awaitingRecording")
    }
    val completedCampaigns = campaigns.adCampaigns.filter {
        it.campaignStatus == "completed" && !it.isNotInterested
    }

    val notInterestedCampaigns = campaigns.adCampaigns.filter {
        it.campaignStatus != "unknown" && it.isNotInterested
    }

    // Any campaign that matches here is also in activeCampaigns, so this is true only when that
    // list holds an "awaitingRecording" campaign.
    val hasAwaitingResponseCampaign = campaigns.adCampaigns?.any {
        it.campaignStatus == "awaitingRecording" && !it.isNotInterested
    } ?: false

    // A missing audio list becomes empty rather than null.
    val audios = campaigns.audios?.map(AudioDtoMapper::fromDto) ?: emptyList()
    return HostReadAdsState.Activated(
        activeCampaigns = activeCampaigns,
        completedCampaigns = completedCampaigns,
        notInterestedCampaigns = notInterestedCampaigns,
        audios = audios,
        hasAwaitingResponseCampaign = hasAwaitingResponseCampaign
    )
}
