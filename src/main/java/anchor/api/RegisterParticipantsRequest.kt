/*
 * Pairs a user id with participant user ids carried as a single string.
 */
package anchor.api

class RegisterParticipantsRequest(
    var userId: Int,
    var participantUserIds: String,
)
