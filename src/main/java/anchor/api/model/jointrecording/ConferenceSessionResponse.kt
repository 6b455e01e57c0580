/*
 * Holds conference session fields read from JSON. Every property is nullable and defaults to null,
 * so any subset of keys deserializes.
 */
package anchor.api.model.jointrecording

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConferenceSessionResponse(
    @Json(name = "conferenceCallId") var conferenceCallId: String? = null,
    @Json(name = "sessionId") var sessionId: String? = null,
    @Json(name = "token") var token: String? = null,
    @Json(name = "status") var status: String? = null,
    @Json(name = "inviteUrl") var inviteUrl: String? = null,
    @Json(name = "uuid") var uuid: String? = null
)
