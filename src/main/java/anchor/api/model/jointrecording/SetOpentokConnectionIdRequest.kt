/*
 * Request body carrying a user id, a uuid and a connection id, any of which may be null.
 */
package anchor.api.model.jointrecording

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetOpentokConnectionIdRequest(
        @Json(name = "userId") var userId: Int?,
        @Json(name = "uuid") var uuid: String?,
        @Json(name = "connectionId") var connectionId: String?
)
