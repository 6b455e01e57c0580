/*
 * Request body holding a user id and a single string of participant user ids, both required.
 */
package anchor.api.model.jointrecording

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterParticipantsRequest(
        @Json(name = "userId") var userId: Int,
        @Json(name = "participantUserIds") var participantUserIds: String
)
