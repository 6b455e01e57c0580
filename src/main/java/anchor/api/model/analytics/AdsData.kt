/*
 * Ad revenue table: rows of nullable Long cells plus optional KPI totals.
 */
package anchor.api.model.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdsData(
    @Json(name = "rows") val rows: List<List<Long?>>,
    @Json(name = "kpi") val kpi: AdsKpi?
)
