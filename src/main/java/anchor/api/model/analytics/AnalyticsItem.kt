/*
 * Wraps one analytics section, holding either its payload of type T or an AnalyticsError, each
 * nullable.
 */
package anchor.api.model.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsItem<T>(
    @Json(name = "data") val data: T?,
    @Json(name = "error") val error: AnalyticsError?
)
