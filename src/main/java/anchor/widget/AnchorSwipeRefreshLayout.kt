package anchor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

class AnchorSwipeRefreshLayout(context: Context, attrs: AttributeSet) :
        SwipeRefreshLayout(context, attrs) {
    private var lastTouchX = 0f
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    // does not intercept a move that goes sideways further than the touch slop,
    // so such touches stay with the children
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Only set on ACTION_DOWN, so sideways drift is measured from where the gesture began.
            MotionEvent.ACTION_DOWN -> lastTouchX = MotionEvent.obtain(event).x
            // With a slop of 8 px, a 10 px sideways drift returns false; once super has
            // intercepted, this check no longer runs.
            MotionEvent.ACTION_MOVE -> if (abs(event.x - lastTouchX) > touchSlop) {
                return false
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
