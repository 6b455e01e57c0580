/*
 * Maps publish-failure reason strings to constants; each constant carries the exact string it
 * matches.
 */
package anchor.api.model.episodes

enum class PublishStateFailureReason(val reason: String?) {
    UNKNOWN(null),
    USER_UNVERIFIED("userUnverified"),
    EPISODE_CONTAINS_ONLY_MUSIC("episodeContainsOnlyMusicAndAds"),
    NOT_DISTRIBUTED_TO_SPOTIFY("notDistributedToSpotify"),
    NOT_TAXI_DISTRIBUTED("notTaxiDistributed"),
    EPISODE_CONTAINS_MONETIZATION_VIOLATIONS("episodeContainsMonetizationViolations"),
    EPISODE_REQUIRES_MORE_TALK_CONTENT("episodeRequiresMoreTalkContent");


    companion object {
        /**
         * Matching is exact, so unmatched strings fall back to UNKNOWN. UNKNOWN's null reason
         * never equals the non-null argument.
         */
        fun from(reason: String): PublishStateFailureReason =
            values().firstOrNull { it.reason == reason } ?: UNKNOWN
    }
}
