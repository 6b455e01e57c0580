/*
 * Chart entry carrying a Long timestamp along with its x and y.
 */
package anchor.view.charts

import com.github.mikephil.charting.data.Entry

class LongEntry(
    x: Float,
    y: Float,
    val timestamp: Long
) : Entry(x, y)
