/*
 * Lists the reasons a publish state can fail, each constant carrying the string code used to match
 * it, with UNKNOWN carrying null. The companion's from method maps a code back to its constant.
 */
package anchor.api;

import runtime.Checks;

import markers.ConstructorMarker;

public enum PublishStateFailureReason {
    UNKNOWN(null),
    USER_UNVERIFIED("userUnverified"),
    EPISODE_CONTAINS_ONLY_MUSIC("episodeContainsOnlyMusicAndAds"),
    NOT_DISTRIBUTED_TO_SPOTIFY("notDistributedToSpotify"),
    NOT_TAXI_DISTRIBUTED("notTaxiDistributed"),
    EPISODE_CONTAINS_MONETIZATION_VIOLATIONS("episodeContainsMonetizationViolations"),
    EPISODE_REQUIRES_MORE_TALK_CONTENT("episodeRequiresMoreTalkContent");
    
    public static final Companion Companion = new Companion(null);
    /**
     * Null only for UNKNOWN; the other codes are all distinct, so from maps each of them to a
     * single constant.
     */
    private final String reason;

    public final String getReason() {
        return this.reason;
    }

    private PublishStateFailureReason(String reason) {
        this.reason = reason;
    }

    public static final class Companion {
        private Companion() {
        }

        // Falls back to UNKNOWN when no constant carries the given reason.
        public final PublishStateFailureReason from(String reason) {
            PublishStateFailureReason match;
            // UNKNOWN's own code is null, so a non-null reason never selects it in the loop; it is
            // reached only through the fallback below.
            Checks.checkNotNull(reason, "reason");
            PublishStateFailureReason[] values = PublishStateFailureReason.values();
            int length = values.length;
            int i = 0;
            // Linear scan in declaration order that keeps the first constant whose code equals
            // reason; match is null after a full pass with no hit. For example,
            // "notDistributedToSpotify" stops at the fourth constant, while an unlisted code such
            // as "paused" runs to the end.
            while (true) {
                if (i >= length) {
                    match = null;
                    break;
                }
                match = values[i];
                if (Checks.areEqual(match.getReason(), reason)) {
                    break;
                }
                i++;
            }
            PublishStateFailureReason result = match;
            // Turns a failed scan into UNKNOWN, so from never returns null.
            if (result == null) {
                result = PublishStateFailureReason.UNKNOWN;
            }
            return result;
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
