/*
 * Formats axis values as counts. Each float is truncated toward zero to an Int, then passed to
 * formatCount with maxSize 999999.
 */
package anchor.view.charts.axisformatters

import q.CounterFormatter
import com.github.mikephil.charting.formatter.ValueFormatter

class HighLowAxisValueFormatter() : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return CounterFormatter.formatCount(value.toInt(), maxSize = 999999)
    }

    companion object
}
