/*
 * Mutable request with an optional boxed user id and an optional display name. Its three
 * constructors let callers supply both values, neither value, or values chosen by a mask.
 */
package anchor.api;

import markers.ConstructorMarker;

public final class JoinConferenceRequest {
    private String displayName;
    private Integer userId;

    public final Integer getUserId() {
        return this.userId;
    }

    public final void setUserId(Integer userId) {
        this.userId = userId;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    // Bits set in mask select the default (null) value for the matching parameter.
    public JoinConferenceRequest(Integer userId, String displayName, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? null : userId, (mask & 2) != 0 ? null : displayName);
    }

    public JoinConferenceRequest(Integer userId, String displayName) {
        this.userId = userId;
        this.displayName = displayName;
    }

    public JoinConferenceRequest() {
        // Mask 3 sets both bits, so both null arguments are replaced by the null defaults and both
        // fields start null.
        this(null, null, 3, null);
    }
}
