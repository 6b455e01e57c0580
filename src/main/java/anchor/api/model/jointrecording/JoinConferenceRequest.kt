/*
 * Request body for joining a conference; both fields are nullable and default to null.
 */
package anchor.api.model.jointrecording

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JoinConferenceRequest(
    @Json(name = "userId")
    var userId: Int? = null,
    @Json(name = "displayName")
    var displayName: String? = null,
)
