/*
 * A line data set that dims itself when deselected. Every color getter returns the stored color
 * with alpha 255 when isSelected is true and 38 otherwise.
 */
package anchor.view.charts

import androidx.core.graphics.ColorUtils
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

open class SelectableDataSet(values: List<Entry?>) : LineDataSet(values, "") {
    var isSelected: Boolean = true
    final override fun getColor(): Int = ColorUtils.setAlphaComponent(super.getColor(), if (isSelected) 255 else 38)
    /**
     * Maps mColors into a new list on each call, so edits to the returned list never reach the
     * data set.
     */
    final override fun getColors(): MutableList<Int> =
        mColors.map { ColorUtils.setAlphaComponent(it, if (isSelected) 255 else 38) }.toMutableList()
    final override fun getColor(index: Int): Int =
        ColorUtils.setAlphaComponent(super.getColor(index), if (isSelected) 255 else 38)

    companion object
}
