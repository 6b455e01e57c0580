/*
 * Holds two optional impression counts as Number values, and either may be absent or null.
 */
package anchor.api.model.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImpressionsKpi(
        @Json(name = "automatedAds") val automatedAds: Number?,
        @Json(name = "hostReadAds") val hostReadAds: Number?
)
