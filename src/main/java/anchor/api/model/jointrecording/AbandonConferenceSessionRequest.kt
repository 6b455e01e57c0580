/*
 * Request body holding one nullable user id, mapped to the "userId" JSON name.
 */
package anchor.api.model.jointrecording

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbandonConferenceSessionRequest(
    @Json(name = "userId")
    var userId: Int?
)
