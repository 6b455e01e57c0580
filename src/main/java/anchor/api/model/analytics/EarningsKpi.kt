/*
 * Holds two optional numeric earnings figures, automatedAds and hostReadAds, for Moshi.
 */
package anchor.api.model.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarningsKpi(
    @Json(name = "automatedAds") val automatedAds: Number?,
    @Json(name = "hostReadAds") val hostReadAds: Number?,
)
