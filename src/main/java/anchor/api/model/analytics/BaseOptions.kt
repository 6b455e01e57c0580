/*
 * Common request options: a version string that defaults to "1.0", and optional start and end time
 * strings.
 */
package anchor.api.model.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseOptions(
    @Json(name = "version") val version: String = "1.0",
    @Json(name = "startTime") val startTime: String? = null,
    @Json(name = "endTime") val endTime: String? = null
)
