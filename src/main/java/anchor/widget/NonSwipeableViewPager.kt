/*
 * A ViewPager that can refuse drags toward the next page, the previous page, or both. Interception
 * goes to ViewPager only while either direction is allowed, and onTouchEvent forwards each event
 * only if its drag direction is allowed.
 */
package anchor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose swiping can be turned off for each direction separately.
 */
open class NonSwipeableViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    var scrollDirection = 0
    var startScrollX = 0F

    var swipingEnabled: Boolean
        get() = canSwipeNext || canSwipePrevious
        /**
         * Renamed on the JVM so this setter does not clash with setSwipingEnabled below.
         */
        @JvmName("swipingEnabledValue")
        set(value) {
            canSwipeNext = value
            canSwipePrevious = value
        }

    fun setSwipingEnabled(enabled: Boolean) {
        swipingEnabled = enabled
    }

    var canSwipeNext = true
    var canSwipePrevious = true

    final override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (swipingEnabled) {
            return super.onInterceptTouchEvent(event);
        }

        return false
    }

    final override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startScrollX = event.x
                scrollDirection = 0
            }

            MotionEvent.ACTION_MOVE -> {
                // A drag to the right (1) heads for the previous page and a drag to the left (-1)
                // for the next. On down the value stays 0, so either allowed direction lets the
                // event through.
                scrollDirection = if (event.x > startScrollX) {
                    1
                } else {
                    -1
                }
            }
        }

        if ((scrollDirection <= 0 && canSwipeNext) || (scrollDirection >= 0 && canSwipePrevious)) {
            return super.onTouchEvent(event)
        }

        return false
    }
}
