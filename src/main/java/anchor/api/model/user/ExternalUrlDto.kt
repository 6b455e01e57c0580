/*
 * Holds the displayName, host, isPending and url values, each nullable and null when its key is
 * missing.
 */
package anchor.api.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalUrlDto(
  @Json(name = "displayName") val displayName: String?,
  @Json(name = "host") val host: String?,
  @Json(name = "isPending") val isPending: Boolean?,
  @Json(name = "url") val url: String?
)
