/*
 * Draws a teal ring with a filled inner circle whose alphas are set from outside by a
 * ConnectedAnimation. That object owns an AnimatorSet: after a 300 ms delay it fades in the ring
 * and then the inner circle. On every frame it pushes both alphas to whichever view is in
 * targetView. The view only holds the paints, sizes itself to its radius and redraws when an alpha
 * changes.
 */
package anchor.widget

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import util.Logger
import fm.anchor.android.R

class ConnectedAnimationView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    class ConnectedAnimation {

        /**
         * Each fade lasts 300 ms.
         */
        private val duration: Long = 300

        private var outerStrokeAlpha = 0
        private var innerCircleAlpha = 0

        /**
         * Callers start this set; if targetView changes mid-run, the next frame writes to the new
         * view.
         */
        val animatorSet = AnimatorSet()
        /**
         * While null, frames only update the stored alphas.
         */
        var targetView: ConnectedAnimationView? = null

        /** The current alphas, as a newly bound cell copies them. */
        val outerStroke: Int get() = outerStrokeAlpha
        val innerCircle: Int get() = innerCircleAlpha

        init {
            val animatorA = createAnimator { value ->
                outerStrokeAlpha = value
            }
            val animatorB = createAnimator { value ->
                innerCircleAlpha = value
            }

            animatorSet.startDelay = 300
            // Ring first, then the inner circle: 900 ms in all, counting the delay.
            animatorSet.playSequentially(animatorA, animatorB)
        }

        private fun createAnimator(listener: (Int) -> Unit): ValueAnimator {
            return ValueAnimator.ofInt(0, 255)
                .apply {
                    duration = this@ConnectedAnimation.duration
                    addUpdateListener {
                        listener(it.animatedValue as Int)
                        // Both alphas are pushed on every frame, so a view attached mid-run
                        // catches up at once.
                        targetView?.setStrokeAlpha(outerStrokeAlpha)
                        targetView?.setInnerCircleAlpha(innerCircleAlpha)
                    }
                }
        }
    }

    companion object {
        private val sOuterStrokeThicknessScale: Float = 0.20f
        private val sInnerCircleScale: Float = 0.60f
    }

    /**
     * Defaults to 5 dp; the styleable attribute can override it.
     */
    private var radius: Float = Logger.dpToPx(this, 5)

    val strokePaint: Paint
    val fillPaint: Paint

    init {
        val color = ContextCompat.getColor(context, R.color.tealColor)
        strokePaint = Paint().apply {
            this.color = color
            this.isAntiAlias = true
            this.alpha = 0
            this.style = Paint.Style.STROKE
        }
        fillPaint = Paint().apply {
            this.color = color
            this.isAntiAlias = true
            this.alpha = 0
        }

        // required for onDraw() to be called
        setWillNotDraw(false)

        context.obtainStyledAttributes(attrs, R.styleable.ConnectedAnimationView)
            .apply {
                // Index 0 is the first attribute of the ConnectedAnimationView styleable.
                radius = getDimension(0, radius)
            }
            .recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // compute center
        val cx = width.toFloat() / 2f
        val cy = height.toFloat() / 2f

        // Stroke width is 20% of the radius, e.g. a radius of 10 px gives 2 px.
        strokePaint.strokeWidth = radius * sOuterStrokeThicknessScale

        // The stroke is centred on its path, so the ring is inset by half its width: with a radius
        // of 10 it spans 8 to 10, and the inner circle has a radius of 6.
        canvas.drawCircle(cx, cy, radius - strokePaint.strokeWidth / 2f, strokePaint)
        canvas.drawCircle(cx, cy, radius * sInnerCircleScale, fillPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the measure specs; the size is the diameter rounded up, e.g. a radius of 5.5
        // gives 11.
        val size = Math.ceil(2 * radius.toDouble()).toInt()
        setMeasuredDimension(size, size)
    }

    private fun setStrokeAlpha(alpha: Int) {
        strokePaint.alpha = alpha
        invalidateSelf()
    }

    private fun setInnerCircleAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        invalidateSelf()
    }

    private fun invalidateSelf() {
        invalidate()
    }

}
