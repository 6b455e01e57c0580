/*
 * Error payload from analytics calls: a code, whether to retry, and a message to show.
 */
package anchor.api.model.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsError(
        @Json(name = "code") val code: String,
        @Json(name = "retryable") val retryable: Boolean,
        @Json(name = "displayMessage") val displayMessage: String
)
