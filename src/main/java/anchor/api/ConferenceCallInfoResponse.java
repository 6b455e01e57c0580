/*
 * Mutable response holder for a list of conference participants and a status string; both start
 * null and are filled only through the setters, with no checks on either.
 */
package anchor.api;

import java.util.List;

public final class ConferenceCallInfoResponse {
    private List<ConferenceParticipant> participants;
    private String status;

    public final List<ConferenceParticipant> getParticipants() {
        return this.participants;
    }

    public final void setParticipants(List<ConferenceParticipant> participants) {
        this.participants = participants;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
