package anchor.view.home.milestones

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.NestedScrollingParent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import fm.anchor.android.R.id as AnchorResourceIds

class MilestonesView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    NestedScrollingParent {

    private var nestedScrollActive: Boolean = false
    private var nestedPreScrolled = false
    //Called with dy when a nested pre-scroll is consumed
    var onNestedScrollListener: ((dy: Int) -> Unit)? = null
    //Called when a nested scroll that pre-scrolled stops
    var onNestedScrollStoppedListener: (() -> Unit)? = null
    //Handle fling
    var onNestedScrollFlingListener: ((velocityY: Float) -> Unit)? = null
    //Intercept all touch events while set
    var preventTouchEvents = false

    //Decides whether a touch event gets intercepted
    var onInterceptTouchEventListener: ((ev: MotionEvent) -> Boolean)? = null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // preventTouchEvents takes priority; during a nested scroll the child keeps the gesture.
        return if (preventTouchEvents) true
        else if (nestedScrollActive) false
        else onInterceptTouchEventListener?.invoke(ev) ?: false
    }
    
    private fun isScrollAtEdge(target: View, velocity: Float): Boolean {
        // Throws unless target is a RecyclerView with a LinearLayoutManager.
        val recyclerView = target as RecyclerView
        //Don't check edges if no scroll
        if (velocity == 0f) return false

        //If scrolling down check if we are at the bottom
        if (velocity > 0) {
            val lm = recyclerView.layoutManager as LinearLayoutManager
            if (lm.findLastCompletelyVisibleItemPosition() == lm.itemCount - 1) return true
        }
        //If scrolling up check if we are at the top
        if (velocity < 0) {
            val lm = recyclerView.layoutManager as LinearLayoutManager
            if (lm.findFirstCompletelyVisibleItemPosition() == 0) return true
        }
        return false
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        return if (isScrollAtEdge(target, velocityY)) {
            // The listener gets the velocity with its sign flipped; returning true keeps the list
            // from flinging.
            onNestedScrollFlingListener?.invoke(-velocityY)
            true
        } else super.onNestedPreFling(target, velocityX, velocityY)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        // Marks this gesture as having reached pre-scroll, so stopping it notifies
        // onNestedScrollStoppedListener.
        nestedPreScrolled = true
        //Consume the scroll at the list's edge or while scrolling up with the view translated up
        if (!isScrollAtEdge(target, dy.toFloat()) && (dy >= 0 || !(viewToAnimate.translationY < 0f)))
            super.onNestedPreScroll(target, dx, dy, consumed)
        else onNestedScrollListener?.invoke(dy).also {
            // Runs even with no listener set, so the list never scrolls by this dy itself.
            consumed[1] = dy
        }
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        // Accepts nested scrolls on every axis from any child.
        nestedScrollActive = true
        return true
    }

    override fun onStopNestedScroll(child: View) {
        // The listener runs only after a pre-scroll, then both flags reset for the next gesture.
        super.onStopNestedScroll(child)
        if (nestedPreScrolled) { onNestedScrollStoppedListener?.invoke() }
        nestedScrollActive = false
        nestedPreScrolled = false
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        // Reports every fling as consumed.
        return true
    }

    /**
     * Throws if the id is missing; misses are not cached.
     */
    val viewToAnimate: View get() = findCachedView<ConstraintLayout>(AnchorResourceIds.milestonesListParent)!!

    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    //Looks views up by id and caches the ones found
    private fun <T: View> findCachedView(@IdRes resId: Int): T? =
        (viewCache[resId] ?: findViewById<View>(resId)?.also { viewCache[resId] = it }) as T?
}
