/*
 * Maps string values to sponsorship preference states, falling back to awaiting interaction for
 * anything unrecognised.
 */
package anchor.api.model

enum class SponsorshipsFeaturePreference(val value: String) {
    ACCEPTED("accepted"),
    REJECTED("rejected"),
    DELAYED("delayed"),
    AWAITING_INTERACTION("awaitingInteraction");

    companion object {
        fun fromString(value: String?): SponsorshipsFeaturePreference {
            // Matching is exact and case-sensitive, so null or "Accepted" both yield
            // AWAITING_INTERACTION.
            return values().firstOrNull { it.value == value } ?: AWAITING_INTERACTION
        }
    }
}
