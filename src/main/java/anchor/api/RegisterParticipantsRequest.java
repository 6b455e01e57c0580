/*
 * Holds a user id and a string of participant user ids as a mutable request body. The constructor
 * and the string setter both pass the string to ParameterChecks.checkParameterNotNull before
 * storing it, while the primitive int user id has no such check.
 */
package anchor.api;

import checks.ParameterChecks;

public final class RegisterParticipantsRequest {
    private int userId;
    private String participantUserIds;

    public RegisterParticipantsRequest(int userId, String participantUserIds) {
        ParameterChecks.checkParameterNotNull(participantUserIds, "participantUserIds");
        this.userId = userId;
        this.participantUserIds = participantUserIds;
    }

    public final String getParticipantUserIds() {
        return this.participantUserIds;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final void setParticipantUserIds(String participantUserIds) {
        ParameterChecks.checkParameterNotNull(participantUserIds, "<set-?>");
        this.participantUserIds = participantUserIds;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }
}
