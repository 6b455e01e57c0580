/*
 * Maps the wire strings of a contact opt-in state onto enum constants. Each constant keeps its
 * string in value, and Companion.fromString scans all constants in declaration order. It returns
 * the first constant whose value equals the input, or NULL when none match.
 */
package anchor.api.model;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ContactabilityStatus {
    /**
     * NULL carries a null value, so fromString(null) matches it during the scan. It is also the
     * fallback for any unmatched string.
     */
    NULL(null),
    OPTED_IN("optedIn"),
    OPTED_OUT("optedOut"),
    OPTED_IN_SECONDARY_RESPONSE_REQUIRED("optedInSecondaryResponseRequired"),
    NEEDS_RESPONSE_OPT_IN_SELECTED("needsResponseOptInSelected"),
    NEEDS_RESPONSE_OPT_OUT_SELECTED("needsResponseOptOutSelected");

    public static final Companion Companion = new Companion(null);

    private final String value;

    ContactabilityStatus(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
            // This code is intentionally left empty.
        }

        /**
         * The comparison is exact and case-sensitive: for example "optedin" matches no constant
         * and yields NULL.
         */
        public final ContactabilityStatus fromString(String str) {
            for (ContactabilityStatus contactabilityStatus : ContactabilityStatus.values()) {
                if (Intrinsics.areEqual(contactabilityStatus.getValue(), str)) {
                    return contactabilityStatus;
                }
            }
            return ContactabilityStatus.NULL;
        }

        /**
         * The marker parameter is unused; it only chains to the private constructor so the static
         * Companion field can be built.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
