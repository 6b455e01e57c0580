/*
 * A KPI of the earnings analytics as Moshi reads it: its value, its type and its display value,
 * none of them nullable or defaulted.
 */
package com.spotify.s4p.analyticsearningsrepository.model

import com.spotify.s4p.analyticsadsrepository.model.KpiDisplayValue
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarningsKpi(
        @Json(name = "value")
        val value: String,
        @Json(name = "type")
        val type: String,
        @Json(name = "display_value")
        val displayValue: KpiDisplayValue
)
