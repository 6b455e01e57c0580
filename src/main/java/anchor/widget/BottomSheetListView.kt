/*
 * A ListView for a bottom sheet that handles every touch itself and, unless it rests at its very
 * top, asks its parent not to intercept, so the gesture scrolls the list instead of moving the
 * sheet.
 */
package anchor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ListView

class BottomSheetListView: ListView {

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        var scrolled = false
        if (childCount > 0) {
            // The list counts as able to scroll up unless the first item is shown with its top at
            // zero.
            val canScrollUp = !(firstVisiblePosition == 0 && getChildAt(0).top == 0)
            val canScrollDown = canScrollUp && lastVisiblePosition == childCount
            if (canScrollUp || canScrollDown) {
                scrolled = true
            }
        }

        if (scrolled) {
            parent.requestDisallowInterceptTouchEvent(true)
        }

        return super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Always intercepting sends every event to this list's onTouchEvent instead of to row
        // children.
        return true
    }

}
