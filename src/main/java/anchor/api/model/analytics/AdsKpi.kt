package anchor.api.model.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The ad KPIs of one analytics answer; each may be missing.
 */
@JsonClass(generateAdapter = true)
data class AdsKpi(
    @Json(name = "earnings") val earnings: EarningsKpi?,
    @Json(name = "impressions") val impressions: ImpressionsKpi?,
    @Json(name = "rpm") val rpm: RPMKpi?,
)
