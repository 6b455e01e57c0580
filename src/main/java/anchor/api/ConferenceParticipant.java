/*
 * Mutable description of one conference participant: display name, image url, host flag, user id
 * and uuid. All five are nullable and start null, since no constructor is declared and the setters
 * accept any value.
 */
package anchor.api;

public final class ConferenceParticipant {
    private String displayName;
    private String imageUrl;
    /**
     * Boxed Boolean, so isHost() returns null when never set; unboxing that result directly would
     * throw.
     */
    private Boolean isHost;
    private String userId;
    private String uuid;

    public final String getDisplayName() {
        return this.displayName;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public final Boolean isHost() {
        return this.isHost;
    }

    public final void setHost(Boolean isHost) {
        this.isHost = isHost;
    }
}
