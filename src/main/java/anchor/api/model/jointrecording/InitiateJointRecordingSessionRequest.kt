/*
 * Request body that needs an integer userId. customPurpose may be omitted, and then defaults to
 * null.
 */
package anchor.api.model.jointrecording

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitiateJointRecordingSessionRequest(
    @Json(name = "userId") var userId: Int,
    @Json(name = "customPurpose") var customPurpose: String? = null
)
