package anchor.api.model.hostreadads

/**
 * Enum class to model the available [HostReadAdsResponse] lifecycle states, each with the
 * [state] value used by the API.
 */
enum class HostReadAdLifecycleState(val state: String) {
    /**
     * Each state string must match the API value exactly. The first entry doubles as the fallback
     * for unknown or missing states in HostReadAdsLocal and HostReadAdsResponse.
     */
    INELIGIBLE_FOR_SPONSORSHIPS_FEATURE("ineligibleForSponsorshipsFeature"),
    AWAITING_LISTENER_THRESHOLD("awaitingListenerThreshold"),
    ELIGIBLE_TO_ACTIVATE("eligibleToActivate"),
    ACTIVATION_POSTPONED("activationPostponed"),
    ACTIVATED("activated"),
    REJECTED("rejected"),
    ACTIVATING_HOST_READ_ADS("activatingHostReadAds"),
    LINK_SPOTIFY_ACCOUNT("linkSpotifyAccount"),
    ELIGIBLE_TO_ONBOARD_PAYOUTS("eligibleToOnboardPayouts"),
    ONBOARDING_PAYOUTS("onboardingPayouts"),
    ACTIVATING_MEGAPHONE("activatingMegaphone"),
    ACTIVATING_MEGAPHONE_ERRORS("activatingMegaphoneErrors"),
    FRAUD_REVIEW_PENDING("fraudReviewPending"),
    FRAUD_REVIEW_ERRORS("fraudReviewErrors")
}
