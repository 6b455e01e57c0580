/*
 * Makes a drag or fling that the RecyclerView list can no longer use move the panel returned by
 * viewToAnimate instead. It does this as the list's nested-scrolling parent. Scroll deltas, fling
 * velocities and the end of a nested scroll go to callback properties that a controller sets. The
 * touch-intercept decision is also handed to a callback. Two flags track the gesture so
 * interception and the stop callback happen only at the right time.
 */
package anchor.view.home.onboardingsteps

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.NestedScrollingParent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fm.anchor.android.databinding.OnboardingStepsBinding

class OnboardingStepsView(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs), NestedScrollingParent {
    val viewToAnimate: View
        get() {
            val binding = this.binding
            return binding.milestonesListParent
        }

    var onNestedScrollListener: ((Int) -> Unit)? = null
    var onNestedScrollStoppedListener: (() -> Unit)? = null
    var onNestedScrollFlingListener: ((Float) -> Unit)? = null
    /**
     * Consulted only when touches are not blocked and no nested scroll is running; null means
     * never intercept.
     */
    var onInterceptTouchEventListener: ((MotionEvent) -> Boolean)? = null

    /**
     * While true, every touch is intercepted, so children receive none.
     */
    var preventTouchEvents = false
    /**
     * Set by any pre-scroll, so the stop callback fires only for gestures that actually scrolled.
     */
    private var nestedScrollInProgress = false
    /**
     * True until the nested scroll stops; meanwhile intercept returns false so the list keeps the
     * gesture.
     */
    private var nestedScrollStarted = false

    private val binding: OnboardingStepsBinding by lazy { OnboardingStepsBinding.bind(this) }

    // Whether the list can't scroll any further in the given direction.
    private fun isAtScrollEdge(view: View, direction: Float): Boolean {
        val recyclerView = view as RecyclerView

        if (direction == 0f) {
            return false
        }
        // Positive direction scrolls toward the list end. With 5 items, a last fully visible
        // position of 4 counts as the edge.
        if (direction > 0) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val lastChildIndex = layoutManager.findLastCompletelyVisibleItemPosition()
            val lastItemIndex = layoutManager.itemCount - 1

            if (lastChildIndex == lastItemIndex) {
                return true
            }
        }
        if (direction < 0) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                return true
            }
        }
        return false
    }

    /**
     * Claims every leftover fling, so none propagates further up.
     */
    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return true
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        if (isAtScrollEdge(target, velocityY)) {
            // Negated so that, as in GestureDetector.onFling, a positive value means the finger
            // moved down.
            onNestedScrollFlingListener?.invoke(-velocityY)
            return true
        } else {
            return super.onNestedPreFling(target, velocityX, velocityY)
        }
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        nestedScrollInProgress = true
        // Override child scroll behavior when recycler view is at its scroll limit.
        // If panel is partially visible, scroll to close it, otherwise scroll recycler view.
        if (isAtScrollEdge(target, dy.toFloat()) || (dy < 0 && viewToAnimate.translationY < 0)) {
            onNestedScrollListener?.invoke(dy)
            // Consuming all of dy keeps the list still while the panel moves.
            consumed[1] = dy
        } else {
            super.onNestedPreScroll(target, dx, dy, consumed)
        }
    }

    override fun onStopNestedScroll(target: View) {
        super.onStopNestedScroll(target)
        if (nestedScrollInProgress) {
            onNestedScrollStoppedListener?.invoke()
        }
        nestedScrollStarted = false
        nestedScrollInProgress = false
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        // Accepting every nested scroll on any axis is what makes the pre-scroll and fling
        // callbacks arrive.
        nestedScrollStarted = true
        return true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (preventTouchEvents) {
            return true
        }
        if (nestedScrollStarted) {
            return false
        }
        return onInterceptTouchEventListener?.invoke(ev) ?: false
    }
}
