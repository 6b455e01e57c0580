package anchor.api.model.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Revenue per thousand plays, for automated and host-read ads.
 */
@JsonClass(generateAdapter = true)
data class RPMKpi(
    @Json(name = "automatedAds") val automatedAds: Number?,
    @Json(name = "hostReadAds") val hostReadAds: Number?,
)
