/*
 * Lists the presentation states of automated ads, each tied to a camelCase string in its state
 * property; nothing here converts a raw string back to a constant, so lookups must compare against
 * state.
 */
package anchor.api.model.automatedads

enum class AutomatedAdsPresentationState(val state: String) {
    NOT_ELIGIBLE("notEligible"),
    PENDING("pending"),
    DEACTIVATED("deactivated"),
    ELIGIBLE_TO_APPLY("eligibleToApply"),
    APPROVAL_FAILED("approvalFailed"),
    LINK_SPOTIFY_ACCOUNT("linkSpotifyAccount"),
    ELIGIBLE_TO_ONBOARD_PAYOUTS("eligibleToOnboardPayouts"),
    ONBOARDING_PAYOUTS("onboardingPayouts"),
    ONBOARDED("onboarded"),
    ACTIVATED("activated"),
    ACTIVATING_AUTOMATED_ADS("activatingAutomatedAds"),
    ACTIVATING_MEGAPHONE_ERRORS("activatingMegaphoneErrors"),
    ACTIVATING_MEGAPHONE("activatingMegaphone"),
    APPROVAL_IN_PROGRESS("approvalInProgress")
}
