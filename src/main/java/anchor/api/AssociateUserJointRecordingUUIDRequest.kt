package anchor.api

/**
 * Associate the user with the given recording uuid
 */
class AssociateUserJointRecordingUUIDRequest(
    var userId: Int,
    var uuid: String
)
