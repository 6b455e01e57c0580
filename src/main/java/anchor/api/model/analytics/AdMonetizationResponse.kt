/*
 * Data model for an ad monetization reply whose single "data" payload may be null.
 */
package anchor.api.model.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdMonetizationResponse(
    @Json(name = "data") val data: AdsData?
)
