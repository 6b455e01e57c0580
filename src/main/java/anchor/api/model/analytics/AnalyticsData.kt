/*
 * Wraps an untyped analytics table and offers accessors that read a row's cells for display. Each
 * row is a list whose first cell is a label and whose later cells are numeric. The label is also
 * the key into colors and into the "flagUrlByGeo" map in assets.
 */
package anchor.api.model.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import q.CounterFormatter
import anchor.service.prefs.FeatureFlag
import java.math.RoundingMode
import java.text.NumberFormat

@JsonClass(generateAdapter = true)
class AnalyticsData(
        @Json(name = "rows") val rows: List<List<Any?>>,
        @Json(name = "assets") val assets: Map<String, Map<String, String>>?,
        @Json(name = "colors") val colors: Map<String, String>?
) {

    /**
     * Reads column 2 when TOTAL_PLAYS_BY_EPISODE is on, else column 1. A cell that is not a Double
     * throws ClassCastException.
     */
    fun getRowPlaysAsDouble(row: List<Any?>): Double {
        return (if (FeatureFlag.TOTAL_PLAYS_BY_EPISODE.isEnabled) {
            row[2] as Double
        } else {
            row[1] as Double
        })
    }

    fun getRowValueAsDouble(row: List<Any?>): Double {
        return row[1] as Double
    }

    fun getRowValueAsPercentageForDisplay(row: List<Any?>): String {
        val rowValueAsDouble = getRowValueAsDouble(row)

        // Nonzero values under 1% show "<1%" instead of rounding to "0%". For example, 0.004 gives
        // "<1%", and 0.125 gives "13%" under HALF_UP.
        return if (rowValueAsDouble > 0 && rowValueAsDouble < 0.01) {
            "<1%"
        } else {
            val formatter = CounterFormatter.formatter
            NumberFormat.getPercentInstance().apply {
                roundingMode = RoundingMode.HALF_UP
            }.format(rowValueAsDouble)
        }
    }

    fun getRowDescription(row: List<Any?>): String {
        return row[0].toString()
    }
    fun getRowColor(row: List<Any?>): String? {
        return colors?.get(getRowDescription(row))
    }
    fun getRowFlagIconUrl(row: List<Any?>): String? {
        return assets?.get("flagUrlByGeo")?.get(getRowDescription(row))
    }

    /**
     * Recomputed on every read.
     */
    val valuesListForPieChart: List<Float>
        get() = rows.map { getRowValueAsDouble(it).toFloat() }
}
