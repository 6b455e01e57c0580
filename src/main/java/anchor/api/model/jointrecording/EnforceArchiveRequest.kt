/*
 * Request body holding a single required integer, userId, with no default.
 */
package anchor.api.model.jointrecording

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnforceArchiveRequest(
    @Json(name = "userId") var userId: Int
)
