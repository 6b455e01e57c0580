/*
 * Request body naming the acting user's id and the username whose reply is to be deleted.
 */
package anchor.api.model.questionnaire

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeleteUserReplyRequestBody(
    @Json(name = "userId")
    val userId: Int,
    @Json(name = "responseOwnerUsername")
    val responseOwnerUsername: String,
)
