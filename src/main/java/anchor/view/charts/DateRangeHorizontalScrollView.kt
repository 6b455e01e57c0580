package anchor.view.charts

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class DateRangeHorizontalScrollView(
    context: Context?,
    attrs: AttributeSet?
) : HorizontalScrollView(context, attrs) {

    companion object {
        const val DEFAULT_SELECTION = 0
    }

    /**
     * An item with a string-resource title, an optional Int argument and a selection state.
     */
    /**
     * Shows one chip per item in a row, the selected one marked; a tap reports the chip's index
     * (written from its caller, the analytics date range picker).
     */
    fun setItems(items: List<Item>, onSelected: (Int) -> Unit) {
        val row = getChildAt(0) as? android.widget.LinearLayout
            ?: android.widget.LinearLayout(context).also { addView(it) }
        row.removeAllViews()
        items.forEachIndexed { index, item ->
            row.addView(android.widget.TextView(context).apply {
                text = item.titleArg?.let { context.getString(item.titleStringResId, it) }
                    ?: context.getString(item.titleStringResId)
                isSelected = item.isSelected
                setOnClickListener { onSelected(index) }
            })
        }
    }

    interface Item {
        val isSelected: Boolean
        val titleStringResId: Int
        val titleArg: Int?
    }
}
