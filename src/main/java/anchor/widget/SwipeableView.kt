package anchor.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import kotlin.math.abs

/**
 * A relative layout that can detect downwards swipe gestures and calls [onDismiss].
 */
class SwipeableView(
    context: Context,
    attributeSet: AttributeSet?
) : FitsSystemWindowRelativeLayout(context, attributeSet) {

    init {
        // ViewGroups skip drawing themselves by default.
        setWillNotDraw(false)
    }

    var onDispatchDrawListener: ((Canvas) -> Unit)? = null

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Runs after the children are drawn, so anything painted here lands on top of them.
        onDispatchDrawListener?.invoke(canvas)
    }

    var onDismiss: (() -> Unit)? = null
    private var animating = false
    var swipeIgnored = false

    /**
     * The view which is translated during swiping. [this] is animated if left null.
     */
    var targetView: View? = null

    /**
     * The view which is translated during swiping. [this] is animated if left null.
     */
    val target get() = targetView ?: this

    // True if "locked" within swipe-downLocked mode (views get translated downwards)
    private var downLocked = false
    // Scroll distances accumulated from the gesture detector
    var scrollX = 0f
    var scrollY = 0f
    var lockY = 0f
    // The y position where the first touchEvent occurred
    var initialY: Float? = null

    /**
     * Allows swipe progress to start anywhere if this is null.
     * Otherwise a swipe is only handled when the first touch is within this distance from the top.
     */
    var swipeAreaHeight: Float? = null

    /**
     * The minimum vertical distance of a fling that dismisses the view.
     */
    var swipeThreshold = 100

    private val minFlingVelocity = 60
    var swipeEnabled = true
    var allowChildToOverrideScroll = true

    /**
     * onDismiss fires only when the slide ends. Until then animating blocks dragging and snapping
     * back.
     */
    fun dismiss() {
        target.animate()
            .translationY(height.toFloat())
            .setDuration(300)
            .setListener(
                object : AnimatorListenerAdapter() {

                    override fun onAnimationEnd(animation: Animator) {
                        onDismiss?.invoke()
                        animating = false
                        downLocked = false
                    }
                })
            .start()
        animating = true
    }

    private val gestureDetector =
        GestureDetectorCompat(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    // Example with height 800: a downward fling over 400 px dismisses at any
                    // speed, while a 150 px fling also needs |velocityY| above 60 at the default
                    // threshold of 100. height / 2 is integer division.
                    if (e1 == null) return false
                    val yDiff = e2.y - e1.y
                    val swipeCondition =
                        // For a swipe to occur, the difference between start and end of
                        // the gesture must be larger the half height of the view
                        abs(yDiff) > height / 2 ||
                                // swipe factor must exceed value of the swipe threshold
                                (abs(yDiff) > swipeThreshold &&
                                        // and velocity > min fling velocity
                                        abs(velocityY) > minFlingVelocity)

                    // If yDiff is positive, it's a downwards swipe
                    return if (swipeCondition && yDiff > 0f) {
                        dismiss()
                        true
                    } else {
                        false
                    }
                }

                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    // Once locked, the drag is moved by onTouchEvent rather than counted here.
                    if (downLocked) return false
                    // scrollY only accumulates downward drags
                    if (distanceY < 0f) {
                        scrollY -= distanceY
                    }
                    scrollX -= distanceX
                    // Locks once 100 px of downward drag has built up. Upward moves never
                    // subtract, so back-and-forth drags still count. From then on
                    // onInterceptTouchEvent returns true, and lockY is the reference point for
                    // dragging.
                    if (!downLocked && scrollY >= 100f) {
                        downLocked = true
                        lockY = e2.y
                    }
                    return false
                }
            })

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeEnabled) return super.onInterceptTouchEvent(ev)

        if (ev.actionMasked == MotionEvent.ACTION_DOWN && !animating) {
            scrollY = 0f
            downLocked = false
        }
        gestureDetector.onTouchEvent(ev)
        // Children keep getting events until the downward lock is reached; returning true then
        // takes over the rest of the gesture.
        return downLocked
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeEnabled) return super.onTouchEvent(ev)

        // Set by the first event of a gesture and cleared on ACTION_UP, so swipeAreaHeight is
        // tested against where the gesture began.
        if (initialY == null) {
            initialY = ev.y
        }

        val iniY = initialY
        swipeAreaHeight?.also { swipeAreaHeight ->
            if (iniY != null) {
                if (iniY > swipeAreaHeight) {
                    // A touch that starts below the swipe area is handled by super
                    if (ev.action == MotionEvent.ACTION_UP) {
                        initialY = null
                    }
                    return super.onTouchEvent(ev)
                }
            }
        }

        gestureDetector.onTouchEvent(ev)
        // On release, with no dismiss running, a dragged target springs back to 0 over 300 ms.
        // Clearing the listener keeps the dismiss callback from firing for this animation.
        if (!animating && ev.action == MotionEvent.ACTION_UP) {
            initialY = null
            if (target.translationY > 0) {
                scrollY = 0f
                downLocked = false
                target.animate()?.setListener(null)?.translationY(0f)?.setDuration(300)?.start()
            }
        } else if (downLocked && ev.action == MotionEvent.ACTION_MOVE && !animating) {
            val yDiff = ev.y - lockY
            // Keeps the target from moving above its resting position.
            if (target.translationY + yDiff >= 0f) {
                target.translationY += yDiff
            }
        }
        return downLocked
    }

    /**
     * When false, children cannot stop this layout from intercepting touches.
     */
    override fun requestDisallowInterceptTouchEvent(b: Boolean) {
        if (allowChildToOverrideScroll) super.requestDisallowInterceptTouchEvent(b)
    }
}
