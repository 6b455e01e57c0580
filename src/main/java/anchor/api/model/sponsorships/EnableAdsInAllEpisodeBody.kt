/*
 * Request body carrying only the userId, serialized under key userId.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnableAdsInAllEpisodeBody(
  @Json(name = "userId") val userId: Int
)
