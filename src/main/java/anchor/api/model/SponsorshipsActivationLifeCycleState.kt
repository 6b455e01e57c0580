/*
 * Lists the sponsorship activation lifecycle states, each paired with its server string, and turns
 * a string back into a state.
 */
package anchor.api.model

enum class SponsorshipsActivationLifeCycleState(
    val state: String
) {

    INELIGIBLE_FOR_SPONSORSHIPS_FEATURE("ineligibleForSponsorshipsFeature"),
    AWAITING_LISTENER_THRESHOLD("awaitingListenerThreshold"),
    ELIGIBLE_TO_ACTIVATE("eligibleToActivate"),
    ACTIVATION_POSTPONED("activationPostponed"),
    ACTIVATED("activated"),
    REJECTED_MODAL("rejected");

    companion object {
        fun fromString(state: String?): SponsorshipsActivationLifeCycleState {
            // Compares exactly and case-sensitively, so "Activated" or null matches nothing and
            // yields INELIGIBLE_FOR_SPONSORSHIPS_FEATURE.
            return SponsorshipsActivationLifeCycleState.values().firstOrNull {
                it.state == state
            } ?: INELIGIBLE_FOR_SPONSORSHIPS_FEATURE
        }
    }
}
