/*
 * Holds a joint recording session response with a conference call id, session id, token and invite
 * URL, each a nullable string defaulting to null.
 */
package anchor.api.model.jointrecording

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JointRecordingSessionResponse(
    @Json(name = "conferenceCallId")
    var conferenceCallId: String? = null,
    @Json(name = "sessionId")
    var sessionId: String? = null,
    @Json(name = "token")
    var token: String? = null,
    @Json(name = "inviteUrl")
    var inviteUrl: String? = null,
)
