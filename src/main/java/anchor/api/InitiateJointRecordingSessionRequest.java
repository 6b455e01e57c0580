/*
 * Mutable request holding an int user id and an optional custom purpose string, both replaceable
 * through setters.
 */
package anchor.api;

import markers.ConstructorMarker;

public final class InitiateJointRecordingSessionRequest {
    private String customPurpose;
    private int userId;

    public final int getUserId() {
        return this.userId;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final String getCustomPurpose() {
        return this.customPurpose;
    }

    public final void setCustomPurpose(String customPurpose) {
        this.customPurpose = customPurpose;
    }

    // Bit 2 in mask selects the default (null) purpose.
    public InitiateJointRecordingSessionRequest(int userId, String customPurpose, int mask, ConstructorMarker marker) {
        // Mask value 2 matches customPurpose, the second parameter. With any mask lacking that bit
        // the given purpose is kept, and the marker argument is never read.
        this(userId, (mask & 2) != 0 ? null : customPurpose);
    }

    public InitiateJointRecordingSessionRequest(int userId, String customPurpose) {
        this.userId = userId;
        this.customPurpose = customPurpose;
    }
}
