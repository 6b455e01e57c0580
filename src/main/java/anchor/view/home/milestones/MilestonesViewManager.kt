/*
 * Runs a milestones panel that slides down from under a header view inside a popup window, by
 * moving a view from a translation of minus the popup height (hidden) to zero (open). Touches on
 * the header and on the panel, plus the panel's nested-scroll callbacks, all go through one
 * gesture detector. Drags move the panel directly, while flings and releases start an animation
 * that settles it open or closed. The headerPressed and scrolling flags carry state across a
 * gesture until an up or cancel event clears them, and currentAnimator keeps a second animation
 * from starting while one runs.
 */
package anchor.view.home.milestones

import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.widget.AnchorPopupWindow
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_UP
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import fm.anchor.android.R.id as ViewIds
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class MilestonesViewManager(
    private val decorView: View,
    private val headerView: ViewGroup,
    private val milestonesView: MilestonesView
) {
    enum class Event {
        OPENED,
        HEADER_TAPPED,
        SWIPE_OPEN,
        SWIPE_CLOSED,
        BACK_BUTTON_OR_HEADER_CLOSED,
    }

    /**
     * Gets a value when the panel opens, when the header is tapped, when a swipe opens or closes
     * it, and when a back press or header closes it.
     */
    val events = LifecycleAwareObservable<Event>()

    /**
     * Set just after start and cleared in onAnimationEnd, so a non-null value means a settle
     * animation is in progress.
     */
    private var currentAnimator: ValueAnimator? = null
    private var headerPressed = false
    private var scrolling = false

    /**
     * The window is focusable so it receives key input such as the back button.
     */
    private val popupWindow: AnchorPopupWindow = AnchorPopupWindow(milestonesView).apply {
        isFocusable = true
    }
    private val gestureDetector: GestureDetector

    init {
        // The popup is shown on the first down event so the panel exists before the drag moves it.
        // Returning true consumes every header touch.
        headerView.setOnTouchListener { _, event ->
            if (event.action == ACTION_DOWN && !popupWindow.isShowing) {
                showPopup()
            }
            headerPressed = true
            handleTouch(event)
            true
        }

        // hide() dismisses through dismissWithoutInterceptor, so the dismissal at the end of a
        // closing animation does not run this block again.
        popupWindow.dismissInterceptor = {
            // A dismiss that arrives while no animation is running (e.g. the back button)
            // is animated closed instead.
            if (currentAnimator?.isStarted != true) {
                animateVisibility(visible = false)
                events.value = Event.BACK_BUTTON_OR_HEADER_CLOSED
            }
            true
        }
        // A nested scroll reuses the header's drag path. When it stops the panel opens, and a
        // nested fling settles the panel the same way a header fling does.
        milestonesView.onNestedScrollListener = { onScroll2(it.toFloat()) }
        milestonesView.onNestedScrollStoppedListener = { openPanel() }
        milestonesView.onNestedScrollFlingListener = { onSwipe(it) }
        milestonesView.onInterceptTouchEventListener = { handleTouch(it) }
        milestonesView.setOnTouchListener { _, event -> handleTouch(event); true }

        val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent?,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                onSwipe(velocityY)
                return true
            }

            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent?,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // Ignore a scroll whose distance equals the full offset between the two events.
                if ((e1?.y ?: 0f) - (e2?.y ?: 0f) != distanceY) {
                    onScroll2(distanceY)
                }
                return true
            }
        }
        // Long press is off because the detector stops reporting scrolls after a long press, which
        // would break a slow held drag.
        gestureDetector = GestureDetector(headerView.context.applicationContext, gestureListener).apply {
            setIsLongpressEnabled(false)
        }
    }

    /**
     * The height is the visible frame minus the header, for example 1800 - 200 = 1600. The panel
     * starts at -1600 with a transparent background, so it is fully hidden above the header's
     * bottom edge.
     */
    private fun showPopup() {
        val visibleContentFrame = Rect()
        decorView.getWindowVisibleDisplayFrame(visibleContentFrame)
        val windowAvailableHeight = visibleContentFrame.height() - headerView.height
        popupWindow.height = windowAvailableHeight
        popupWindow.width = MATCH_PARENT
        animatedView.translationY = (-windowAvailableHeight).toFloat()
        milestonesView.background.alpha = 0
        popupWindow.showAtLocation(headerView, Gravity.TOP, 0, headerView.bottom)
        events.value = Event.OPENED
    }

    private val animatedView: View
        get() = milestonesView.viewToAnimate

    private fun openPanel() = animateVisibility(true)
    /**
     * The translation is clamped to [-height, 0]. With height 1600 and translation -100, a
     * distance of 300 gives -400, and a distance of -200 gives 0.
     */
    private fun onScroll2(distance: Float) {
        scrolling = true
        moveHeader(max(-popupWindow.height.toFloat(), min(0f, animatedView.translationY - distance)))
    }

    private fun moveHeader(translationY: Float) {
        animatedView.translationY = translationY
        updateFade()
    }

    /**
     * Progress runs from -1 (hidden) to 0 (open).
     */
    private fun updateFade() {
        val progress = animatedView.translationY / popupWindow.height

        val contentView = popupWindow.contentView
        // The background fades in over the first half of the opening and stays full after it. For
        // example, progress -0.75 gives 127 and -0.5 or more gives 255.
        contentView.background.alpha = ((1 + progress) * 255 * 2).toInt().coerceAtMost(255)

        val chevron = headerView.findViewById<ImageView>(ViewIds.milestonesHeaderChevron)
        // The chevron's alpha is progress squared, so it is opaque when closed and fades as the
        // panel opens. For example, -0.5 gives 0.25.
        chevron.alpha = abs(progress) * abs(progress)
    }

    private fun onSwipe(velocity: Float) {
        // A positive (downward) velocity opens the panel. The event is still emitted if
        // animateVisibility ignores the request because an animation is running.
        val opening = velocity > 0
        animateVisibility(opening, velocity)

        if(opening)
            events.value = Event.SWIPE_OPEN
        else
            events.value = Event.SWIPE_CLOSED
    }

    /**
     * Passes the event to the gesture detector and returns whether it handled it.
     */
    private fun handleTouch(event: MotionEvent): Boolean {
        val gestureDetected = gestureDetector.onTouchEvent(event)
        // A release or cancel that the detector did not treat as a fling settles an active drag or
        // header press open. A tap is reported only on a real release.
        if (event.action == ACTION_UP || event.action == ACTION_CANCEL) {
            if (!gestureDetected && (scrolling || headerPressed)) {
                openPanel()
                if(headerPressed && event.action != ACTION_CANCEL)
                    events.value = Event.HEADER_TAPPED
            }
            headerPressed = false
            scrolling = false
        }
        return gestureDetected
    }

    // Executes the callback when the animation is done, before the popup is dismissed.
    fun animateVisibility(visible: Boolean, velocity: Float? = null, onVisibilityChangeBegan: (() -> Unit)? = null) {
        // Requests made while an animation runs are dropped.
        if (currentAnimator?.isRunning == true) return

        val distanceBeforeStartingAnimation = abs(animatedView.translationY)
        val fullDistance = popupWindow.height.toFloat()
        // The animation runs over fractions of the height, from the current position to 0 (open)
        // or -1 (closed).
        val animator = ValueAnimator.ofFloat(animatedView.translationY / fullDistance, if (visible) 0f else -1f).apply {
            addUpdateListener { animation ->
                moveHeader(fullDistance * animation.animatedValue as Float)
            }
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // Touches on the panel are blocked while it moves.
                milestonesView.preventTouchEvents = true
            }

            override fun onAnimationEnd(animation: Animator) {
                milestonesView.preventTouchEvents = false
                currentAnimator?.removeAllListeners()
                currentAnimator = null
                onVisibilityChangeBegan?.invoke()

                if (!visible) {
                    hide()
                }
            }
        })
        // Duration scales with the distance left. With height 1600 and translation -400, opening
        // takes 350*400/1600 = 87 ms, and closing covers 1200 px in 262 ms.
        var distanceToGo = distanceBeforeStartingAnimation
        if (!visible) {
            distanceToGo = fullDistance - distanceToGo
        }
        animator.duration = (ANIMATION_DURATION * distanceToGo / fullDistance).toLong()

        velocity?.let {
            // After a fling, decelerate and finish no slower than the fling's velocity.
            // This is in pixels/second, need to normalize to pixels/millisecond
            val velocityInPixelsPerMillis = abs(it) / 1000f
            animator.interpolator = DecelerateInterpolator()
            // At 8000 px/s (8 px/ms), the 1200 px close is capped at 150 ms. At 4000 px/s the 300
            // ms result is longer, so 262 ms stays.
            animator.duration = animator.duration.coerceAtMost((distanceToGo / velocityInPixelsPerMillis).toLong())
        }

        animator.start()
        currentAnimator = animator
    }

    fun hide() {
        // Reset the chevron alpha.
        val chevron = headerView.findViewById<ImageView>(ViewIds.milestonesHeaderChevron)
        chevron.alpha = 1f

        // Bypassing the interceptor stops the dismissal from starting another closing animation.
        popupWindow.dismissWithoutInterceptor()
    }

    companion object {
        /**
         * Duration in milliseconds for travelling the popup's full height.
         */
        private const val ANIMATION_DURATION = 350L
    }
}
