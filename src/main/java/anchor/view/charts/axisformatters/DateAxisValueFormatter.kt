/*
 * Turns chart axis values into date labels, passing each value as a Long to the StringUtils
 * formatter chosen by the current mode.
 */
package anchor.view.charts.axisformatters

import anchor.util.StringUtils
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

class DateAxisValueFormatter : IAxisValueFormatter {

    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        return when(mode) {
            // toLong drops any fractional part of the axis value before formatting.
            Mode.MONTH_AND_DAY -> StringUtils.formatShortDate(value.toLong())
            Mode.DAY_OF_WEEK -> StringUtils.formatWeekday(value.toLong())
        }
    }

    /**
     * Read on every label request, so a change affects later labels; defaults to month and day.
     */
    var mode: Mode = Mode.MONTH_AND_DAY

    enum class Mode {
        DAY_OF_WEEK, MONTH_AND_DAY
    }
}
