/*
 * Maps the string values used for a sponsorships preference to enum constants and back. getValue
 * returns a constant's string, and Companion.fromString finds the constant whose value equals the
 * given string.
 */
package anchor.api.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum SponsorshipsFeaturePreference {
    ACCEPTED("accepted"),
    REJECTED("rejected"),
    DELAYED("delayed"),
    AWAITING_INTERACTION("awaitingInteraction");

    private final String value;

    SponsorshipsFeaturePreference(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    //Used instead of Enum::valueOf as we want to match on the value and not the enum name
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SponsorshipsFeaturePreference fromString(String value) {
            SponsorshipsFeaturePreference featureFromEnum = null;
            for (SponsorshipsFeaturePreference feature : SponsorshipsFeaturePreference.values()) {
                if (Intrinsics.areEqual(feature.getValue(), value)) {
                    featureFromEnum = feature;
                    break;
                }
            }
            // When no value matches, the result is AWAITING_INTERACTION rather than null. This
            // covers null input and unknown strings such as "Accepted", because the match is exact
            // and case-sensitive.
            return featureFromEnum != null ? featureFromEnum : AWAITING_INTERACTION;
        }
    }
}
