/*
 * Carries a user id and an optional customPurpose, which defaults to null when not passed.
 */
package anchor.api

class InitiateJointRecordingSessionRequest(var userId: Int, var customPurpose: String? = null)
