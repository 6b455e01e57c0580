/*
 * Mutable holder for the values describing a conference session: call id, token, session id,
 * invite url, status and uuid. Every field is a nullable string that starts null, since only the
 * implicit no-argument constructor exists, and each setter overwrites its field without
 * validation.
 */
package anchor.api;

public final class ConferenceSessionResponse {
    private String conferenceCallId;
    private String inviteUrl;
    private String sessionId;
    /**
     * Free-form text; no set of allowed status values is enforced here.
     */
    private String status;
    private String token;
    private String uuid;

    public final String getUuid() {
        return this.uuid;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }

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

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
