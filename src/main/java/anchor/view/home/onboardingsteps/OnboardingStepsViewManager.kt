/*
 * Moves a panel shown in a popup below a header. The panel runs from fully hidden at minus the
 * popup height to fully shown at zero. Header and list gestures feed one GestureDetector, and the
 * list's nested-scroll callbacks reach the same scroll and fling handlers. Every position change
 * goes through setPanelOffset, which also fades the popup background and header. A release ends in
 * an animation that settles the panel open or slides it closed and then dismisses the popup, and
 * progress is published as Event values.
 */
package anchor.view.home.onboardingsteps

import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.widget.AnchorPopupWindow
import fm.anchor.android.databinding.HeaderViewBinding
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.min

@SuppressLint("ClickableViewAccessibility")
class OnboardingStepsViewManager(
    private val anchorView: View,
    private val headerView: ViewGroup,
    private val stepsView: OnboardingStepsView
) {
    enum class Event { OPENED, HEADER_TAPPED, SWIPE_OPEN, SWIPE_CLOSED, BACK_BUTTON_OR_HEADER_CLOSED }

    private var headerPressed = false
    private var headerScrolled = false
    private val panelView: View
        get() = stepsView.viewToAnimate
    private val popupWindow = AnchorPopupWindow(stepsView).apply { isFocusable = true }
    private val headerBinding by lazy { HeaderViewBinding.bind(headerView) }
    private val events = LifecycleAwareObservable<Event>()
    /**
     * The animation in flight, or null; its end listener clears it so a new one can start.
     */
    private var animator: ValueAnimator? = null
    private val gestureDetector = GestureDetector(headerView.context.applicationContext, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // distanceY is the step since the last callback, and e1.y - e2.y is the total since
            // the down event. A step equal to the total, as the first one is, is skipped.
            if (e1.y - e2.y != distanceY) {
                handleScroll(distanceY)
            }
            return true
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            handleFling(velocityY)
            return true
        }
    }).apply { setIsLongpressEnabled(false) }

    init {
        headerView.setOnClickListener { showPopup() }
        headerView.setOnTouchListener { _, motionEvent -> gestureDetector.onTouchEvent(motionEvent) }
        // Unless an animation has already started, a dismiss request starts a closing slide whose
        // end dismisses the popup.
        popupWindow.dismissInterceptor = {
            if (animator?.isStarted != true) {
                animateMilestonesVisibility(false)
                events.value = Event.BACK_BUTTON_OR_HEADER_CLOSED
            }
            true
        }
        stepsView.onNestedScrollListener = { scrollY -> handleScroll(scrollY.toFloat()) }
        // Every nested scroll ends by settling open. If a fling animation is already running, the
        // running check ignores this call.
        stepsView.onNestedScrollStoppedListener = { animateMilestonesVisibility(true) }
        stepsView.onNestedScrollFlingListener = { velocityY -> handleFling(velocityY) }
        stepsView.onInterceptTouchEventListener = { motionEvent -> handleTouch(motionEvent) }
        stepsView.setOnTouchListener { _, motionEvent -> gestureDetector.onTouchEvent(motionEvent) }
    }

    private fun showPopup() {
        val rect = Rect()
        anchorView.getWindowVisibleDisplayFrame(rect)

        // Example: a 2000 px visible frame and a 160 px header give a 1840 px popup, with the
        // panel starting at -1840, fully hidden.
        popupWindow.height = rect.height() - headerView.height
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        panelView.translationY = -popupWindow.height.toFloat()
        stepsView.background.alpha = 0

        popupWindow.showAtLocation(headerView, Gravity.TOP, 0, headerView.bottom)
        events.value = Event.OPENED
    }

    private fun handleScroll(scrollY: Float) {
        headerScrolled = true

        val maxOffset = 0f
        val minOffset = -popupWindow.height.toFloat()
        var offset = panelView.translationY
        // Clamped to [-height, 0]. With height 1000 and offset -400, scrollY 100 gives -500, while
        // scrollY -600 gives 0.
        offset = max(minOffset, min(maxOffset, offset - scrollY))

        setPanelOffset(offset)
    }

    private fun handleFling(velocityY: Float) {
        // A positive, downward velocity opens; zero counts as closing.
        val open = velocityY > 0
        animateMilestonesVisibility(open, velocityY)
        if (open) {
            events.value = Event.SWIPE_OPEN
        } else {
            events.value = Event.SWIPE_CLOSED
        }
    }

    private fun dismissPopup() {
        headerBinding.headerContent.alpha = 1f
        popupWindow.skipDismissCheck = true
        popupWindow.dismiss()
    }

    private fun handleTouch(ev: MotionEvent): Boolean {
        val handled = gestureDetector.onTouchEvent(ev)
        // On release, a drag that the detector did not finish as a fling settles the panel open,
        // and both flags reset.
        if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
            if (!handled && (headerScrolled || headerPressed)) {
                animateMilestonesVisibility(true)
                if (headerPressed && ev.action == MotionEvent.ACTION_UP) {
                    events.value = Event.HEADER_TAPPED
                }
            }
            headerPressed = false
            headerScrolled = false
        }
        return handled
    }

    private fun animateMilestonesVisibility(expand: Boolean, velocityY: Float? = null, onEnd: (() -> Unit)? = null) {
        if (animator?.isRunning != true) {
            val animationSpeed = 350f
            val totalDistance = popupWindow.height.toFloat()
            // Animates a fraction of the popup height, from -1 when hidden to 0 when shown, and
            // scales each frame back to pixels.
            val current = panelView.translationY / totalDistance
            val target = if (expand) 0f else -1f
            val animator1 = ValueAnimator.ofFloat(current, target).apply {
                addUpdateListener { animation ->
                    setPanelOffset(animation.animatedValue as Float * totalDistance)
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: android.animation.Animator) {
                        // Blocks touches on the steps view for the whole animation.
                        stepsView.preventTouchEvents = true
                    }

                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        stepsView.preventTouchEvents = false
                        animator?.removeAllListeners()
                        animator = null

                        onEnd?.invoke()

                        if (!expand) {
                            dismissPopup()
                        }
                    }
                })
            }

            // The base duration is 350 ms times the fraction left to travel. With height 1000 and
            // translation -300, opening takes 105 ms and closing takes 245 ms.
            var remainingDistance = abs(panelView.translationY)
            if (!expand) {
                remainingDistance = totalDistance - remainingDistance
            }
            val duration = animationSpeed * remainingDistance / totalDistance
            animator1.duration = duration.toLong()

            if (velocityY != null) {
                // Clamp duration based on velocity.
                animator1.interpolator = DecelerateInterpolator()
                // Velocity is in px/s, so this is the milliseconds needed at that speed: 700 px at
                // 4000 px/s gives 175 ms, under 245. Zero velocity gives infinity and leaves the
                // base duration.
                val velocityDuration = remainingDistance / (abs(velocityY) / 1000)
                animator1.duration = min(animator1.duration, velocityDuration.toLong())
            }

            animator1.start()
            animator = animator1
        }
    }

    private fun setPanelOffset(offset: Float) {
        panelView.translationY = offset
        // Set content background alpha.
        val fractionOpen = panelView.translationY / popupWindow.height
        popupWindow.contentView.background.alpha = min(255, (255 * (fractionOpen + 1) * 2).toInt())
        // Set header alpha.
        headerBinding.headerContent.alpha = (fractionOpen * abs(fractionOpen)).absoluteValue
    }
}
