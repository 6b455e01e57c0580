package anchor.api.response

import anchor.util.StringUtils

/**
 * Positional row: index 0 holds the description, index 1 the numeric value.
 */
class AnalyticsRow: ArrayList<Any>() {

    fun getDescription(): String {
        return get(0).toString()
    }

    fun getValueAsDouble(): Double {
        return get(1) as Double
    }

    // Formats the value as a percentage; positive values below 0.01 are shown as "<1%"
    fun getValueAsPercentageForDisplay(): String {
        // Zero and negative values go straight to the formatter.
        val percentageValue = get(1) as Double
        return when {
            percentageValue > 0 && percentageValue < 0.01 -> "<1%"
            else -> StringUtils.formatPercent(percentageValue)
        }
    }
}
