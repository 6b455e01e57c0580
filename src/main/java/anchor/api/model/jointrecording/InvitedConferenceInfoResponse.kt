/*
 * Holds the fields of an invited-conference JSON response; each property is a nullable, mutable
 * string that defaults to null.
 */
package anchor.api.model.jointrecording

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvitedConferenceInfoResponse(
    @Json(name = "status")
    var status: String? = null,
    @Json(name = "conferenceCallId")
    var conferenceCallId: String? = null,
    @Json(name = "hostName")
    var hostName: String? = null,
    @Json(name = "hostImageUrl")
    var hostImageUrl: String? = null,
)
