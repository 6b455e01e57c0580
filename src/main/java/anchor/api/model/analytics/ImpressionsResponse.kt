/*
 * Holds a single optional integer impression total under the value key.
 */
package anchor.api.model.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImpressionsResponse(
        @Json(name = "value") val value: Int?
)
