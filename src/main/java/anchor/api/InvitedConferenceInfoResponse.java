/*
 * Mutable response describing an invited conference: call id, host name, host image url and
 * status. All four are nullable strings that start null and are filled only through setters,
 * without checks.
 */
package anchor.api;

public final class InvitedConferenceInfoResponse {
    private String conferenceCallId;
    private String hostImageUrl;
    private String hostName;
    /**
     * Free-form status; no allowed values are enforced here.
     */
    private String status;

    public final String getConferenceCallId() {
        return this.conferenceCallId;
    }

    public final void setConferenceCallId(String conferenceCallId) {
        this.conferenceCallId = conferenceCallId;
    }

    public final String getHostName() {
        return this.hostName;
    }

    public final void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public final String getHostImageUrl() {
        return this.hostImageUrl;
    }

    public final void setHostImageUrl(String hostImageUrl) {
        this.hostImageUrl = hostImageUrl;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
