/*
 * Wraps a LongEntry with a display color and an optional label, and passes the entry's y value and
 * the color to ColoredEntry.
 */
package anchor.view.charts

import androidx.annotation.ColorInt
import com.github.mikephil.charting.data.Entry

class SelectedEntry(
    entry: LongEntry,
    @ColorInt val color2: Int,
    data: String?)
    : ColoredEntry(
            value = entry.y,
            color = color2,
            label = data
    ) {
    val entry: Entry = entry
    override val color: Int get() = color2
}
