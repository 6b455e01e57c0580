/*
 * Scrolls and zooms a single AudioWaveformView child horizontally by moving its translationX,
 * keeping its own scrollOffset instead of the View scroll position. dispatchTouchEvent passes each
 * event to the pinch detector first. While a pinch runs, events go straight to children; otherwise
 * the fling detector and a drag tracker see them. Drags, flings and pinch corrections all end in
 * setScrollX, which clamps the offset and moves the child, followed by scrollChangeListener. Only
 * one scroll animation runs at a time, and a new touch, pinch, fling or direct scroll cancels it.
 */
package anchor.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import util.Logger.dpToPx
import util.Logger.log
import util.convertPoint
import util.setViewWidth

class WaveformScroller(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    /**
     * True once a move has passed the drag threshold; while set, moves scroll the content and
     * onTouchEvent consumes events reaching this view.
     */
    private var dragging = false
    var lastX = 0F
    var zooming = false
    var gestureCenterX = 0F
    var scaleFactor = 1F
    var startingZoomLevel = 1F
    /**
     * Child offset in pixels, kept between 0 and the child width minus the viewport; only
     * setScrollX writes it.
     */
    var scrollOffset = 0F
        private set
    var scrollStartX = 0F
    /**
     * Set only on ACTION_DOWN and cleared by any pinch, so after a pinch the remaining finger
     * cannot start a drag until it is lifted and pressed again.
     */
    private var touchActive = false
    var scrollAnimation: ValueAnimator? = null

    /**
     * Called after every scroll change, including each frame of an animated scroll.
     */
    var scrollChangeListener: () -> Unit = {}

    init {
        Paint().apply {
            color = Color.parseColor("#d8d8d8")
            style = Paint.Style.FILL
        }

    }

    val flingDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {

        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float,
        ): Boolean {
            log("Flinging!!")
            // Finger moved left by more than flingMinDistance pixels fast enough, so the offset
            // grows; the velocity sign is dropped and direction comes from the displacement.
            if (e1.x - e2.x > flingMinDistance && Math.abs(velocityX) > flingMinVelocity) {
                val velocity = velocityX.toInt()
                val duration = (1000.0 * Math.exp(Math.log((flingFactor * Math.abs(velocity) / (ViewConfiguration.getScrollFriction() * PHYSICAL_COEF)).toDouble()) / (flingDecay - 1.0))).toInt()
                animateScroll(duration.toLong(), scrollOffset.toInt().toFloat() + flingDistance(velocity).toFloat())
                return false
            }

            // Mirror case for a rightward fling: same duration and distance, but the distance is
            // subtracted.
            if (e2.x - e1.x > flingMinDistance && Math.abs(velocityX) > flingMinVelocity) {
                val velocity = velocityX.toInt()
                val duration = (1000.0 * Math.exp(Math.log((flingFactor * Math.abs(velocity) / (ViewConfiguration.getScrollFriction() * PHYSICAL_COEF)).toDouble()) / (flingDecay - 1.0))).toInt()
                animateScroll(duration.toLong(), scrollOffset.toInt().toFloat() - flingDistance(velocity).toFloat())
                return false
            }

            return true
        }
    })

    var PHYSICAL_COEF = 1f
    private val flingMinDistance = 120
    private val flingMinVelocity = 200
    private val flingFactor = 0.35f
    /**
     * About 2.36. With x = flingFactor * |velocity| / (friction * PHYSICAL_COEF), the duration is
     * 1000 * x^(1/(flingDecay-1)) ms and the distance is friction * PHYSICAL_COEF *
     * x^(flingDecay/(flingDecay-1)).
     */
    private val flingDecay = (Math.log(0.78) / Math.log(0.9)).toFloat()

    /**
     * Runs after flingDetector is built, which is fine because the fling callbacks read
     * PHYSICAL_COEF only when a fling fires.
     */
    init {
        val display = context.resources.displayMetrics
        // Pixels per inch times gravity in inches/s², scaled by a friction factor
        PHYSICAL_COEF = display.density * 160.0f * 386.0878f * 0.84f
    }

    private fun flingDistance(velocity: Int): Double {
        return ((ViewConfiguration.getScrollFriction() * PHYSICAL_COEF) *
                Math.exp(flingDecay / (flingDecay - 1.0) * (Math.log((flingFactor * Math.abs(velocity) / (ViewConfiguration.getScrollFriction() * PHYSICAL_COEF)).toDouble())))
                )
    }

    fun animateScroll(duration: Long, targetX: Float) {
        // Cancelling first keeps two animators from writing the offset in turn; each frame goes
        // through setScrollX, so a target past either edge just pins the child there.
        scrollAnimation?.cancel()
        ValueAnimator.ofFloat(scrollOffset, targetX).apply {
            scrollAnimation = this
            addUpdateListener { animation: ValueAnimator ->
                setScrollX(animation.animatedValue as Float)
                scrollChangeListener()
            }
            interpolator = DecelerateInterpolator()
            this.duration = duration
            start()
        }
    }

    fun setScrollX(xValue: Float) {
        // Example: child width 3000, viewport 1000, request 2500 gives 2000 and translationX
        // -2000. If the child is narrower than the viewport, the upper bound is negative and the
        // offset becomes 0.
        scrollOffset = Math.max(0F, Math.min(xValue, (waveformView.zoomedWidth2 - viewportWidth)))
        waveformView.translationX = -scrollOffset
    }

    override fun requestChildRectangleOnScreen(
        child: View,
        rectangle: Rect,
        immediate: Boolean
    ): Boolean {
        // While pinching, children cannot ask this view to bring a rectangle into view, so only
        // the zoom math moves the content.
        if (zooming) {
            return false
        }

        return super.requestChildRectangleOnScreen(child, rectangle, immediate)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (dragging) {
            return true
        } else {
            return super.onTouchEvent(ev)
        }
    }

    val mScaleGestureDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // scaleFactor accumulates from 1 over the whole gesture and multiplies the zoom level
            // from the gesture start, clamped to 1..maxZoomLevel.
            scaleFactor *= detector.scaleFactor
            touchActive = false

            val lastZoomLevel = waveformView.zoomLevel
            waveformView.zoomLevel =
                    (Math.max(1F, Math.min(waveformView.maxZoomLevel, scaleFactor * startingZoomLevel)))

            // When the clamp leaves the level unchanged this is 1, and the offset correction below
            // becomes zero.
            val factor = waveformView.zoomLevel / lastZoomLevel
            setViewWidth(waveformView, waveformView.zoomedWidth2.toInt())
            // The child is resized first, then the focus is converted into child coordinates,
            // scaled by factor and converted back. The gap from the focus is how far to scroll to
            // keep that point under the fingers; factor 1.5 takes a child x of 400 to 600.
            val center = convertPoint(PointF(gestureCenterX, 1F), this@WaveformScroller, waveformView)
            val scaledCenter = PointF(factor * center.x, 0F)

            val offset = convertPoint(scaledCenter, waveformView, this@WaveformScroller).x - gestureCenterX

            scrollToPosition(this@WaveformScroller.getScrollX2() + offset)

            return true
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            zooming = true
            gestureCenterX = detector.focusX
            scrollAnimation?.cancel()
            startingZoomLevel = waveformView.zoomLevel
            scrollStartX = -1f
            scaleFactor = 1F
            waveformView.apply {
                isLoading = false
                isTouching = false
                highlightedArea = null
                invalidate()
            }
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            super.onScaleEnd(detector)
            scaleFactor = 1F
            zooming = false
            waveformView.renderWaveform()
            // Posted rather than run here, so it executes on a later pass of the message queue
            // after this callback returns.
            postDelayed(ScrollSettleRunnable(this@WaveformScroller), 10)
        }
    })

    fun scrollToPosition(position: Float) {
        // Cancels any fling so the next animation frame cannot overwrite the new position.
        scrollAnimation?.cancel()
        setScrollX(position)
        scrollChangeListener()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The pinch detector sees every event, even during a pinch, when drag and fling handling
        // is skipped.
        mScaleGestureDetector.onTouchEvent(ev)
        if (zooming) {
            dragging = false
            touchActive = false
            return super.dispatchTouchEvent(ev)
        }

        flingDetector.onTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.rawX
                dragging = false
                scrollStartX = lastX
                touchActive = true
                // Touching down stops a running fling.
                scrollAnimation?.cancel()
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    dragging = false
                    // A drag's release reaches children as ACTION_CANCEL so they do not treat it
                    // as a tap, and the real ACTION_UP is consumed.
                    val cancel = MotionEvent.obtain(ev)
                    cancel.action = MotionEvent.ACTION_CANCEL
                    super.dispatchTouchEvent(cancel)
                    cancel.recycle()
                    return true
                }
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                // A drag starts once the finger is more than dpToPx(this, 10) pixels from where it
                // went down, then continues for the rest of the touch.
                if ((touchActive && Math.abs(scrollStartX - ev.rawX) > dpToPx(this, 10).toInt()) || dragging) {
                    // The first drag step is measured from where the touch started
                    setScrollX(scrollOffset - (ev.rawX - (if (!dragging) scrollStartX else lastX)))

                    waveformView.apply {
                        isLoading = false
                        isTouching = false
                        highlightedArea = null
                        invalidate()
                    }

                    lastX = ev.rawX
                    dragging = true
                    scrollChangeListener()
                }

                // Every move returns here without calling super, so outside a pinch children never
                // receive ACTION_MOVE.
                return true
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    fun getScrollX2(): Float {
        return scrollOffset
    }
    val viewportWidth: Int get() = width
    /**
     * A first child of any other type throws ClassCastException on access.
     */
    val waveformView: AudioWaveformView get() = getChildAt(0) as AudioWaveformView

    /**
     * Visible span as fractions of the zoomed child width: offset 500, viewport 1000 and width
     * 4000 give 0.125 to 0.375.
     */
    val startPosition: Float get() = scrollOffset / waveformView.zoomedWidth2
    val endPosition: Float get() = (scrollOffset + viewportWidth) / waveformView.zoomedWidth2
}
