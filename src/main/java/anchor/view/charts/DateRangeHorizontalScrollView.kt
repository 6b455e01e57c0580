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
    interface Item {
        val isSelected: Boolean
        val titleStringResId: Int
        val titleArg: Int?
    }
}
