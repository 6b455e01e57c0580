package anchor.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A subclass of RecyclerView that reports its top and bottom padding as padding offsets, so that
 * padding-relative drawing such as fading edges extends over the padding.
 */
class AnchorRecyclerView(context: Context, attributes: AttributeSet?) :
    RecyclerView(context, attributes) {

    override final fun isPaddingOffsetRequired(): Boolean = true
    override fun getBottomPaddingOffset(): Int = paddingBottom
    /**
     * A negative top and positive bottom offset widen the drawing area over both paddings.
     */
    override fun getTopPaddingOffset(): Int = -paddingTop
}
