/*
 * Request body naming a numeric user id and a Spotify user id string.
 */
package anchor.api.model.questionnaire

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockSpotifyUserRequestBody(
    @Json(name = "userId")
    val userId: Int,

    @Json(name = "spotifyUserId")
    val spotifyUserId: String
)
