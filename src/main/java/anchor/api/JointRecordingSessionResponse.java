/*
 * Mutable holder for a joint recording session's call id, token, session id and invite url. Each
 * is a nullable string that starts null and is set only through its setter, without checks, since
 * no explicit constructor exists.
 */
package anchor.api;

public final class JointRecordingSessionResponse {
    private String conferenceCallId;
    private String inviteUrl;
    private String sessionId;
    private String token;

    public final String getConferenceCallId() {
        return this.conferenceCallId;
    }

    public final void setConferenceCallId(String conferenceCallId) {
        this.conferenceCallId = conferenceCallId;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public final String getInviteUrl() {
        return this.inviteUrl;
    }

    public final void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }
}
