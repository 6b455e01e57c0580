package anchor.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import fm.anchor.android.R
import kotlin.math.ceil
import extensions.dpToPx

class ConnectingDotsAnimationView(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {

    /**
     * A single dot displayed on the [ConnectingDotsAnimationView].
     * @param step The current [AnimationStep] to show for this [Dot].
     */
    class Dot(
        var step: AnimationStep
    ) {
        var alpha: Int = 0
    }

    /**
     * Animation states we can have while displaying a [Dot].
     */
    enum class AnimationStep {
        /**
         * Fade from transparent to half-opaque on this [Dot].
         */
        TRANSPARENT_TO_HALF_OPAQUE,

        /**
         * Fade from half-opaque to opaque on this [Dot].
         */
        HALF_OPAQUE_TO_OPAQUE,

        /**
         * Fade from opaque to transparent on this [Dot].
         */
        OPAQUE_TO_TRANSPARENT
    }

    /**
     * Each dot starts in a different step, so the three are never at the same point of the fade
     * cycle.
     */
    val dots = listOf(
        Dot(AnimationStep.TRANSPARENT_TO_HALF_OPAQUE),
        Dot(AnimationStep.OPAQUE_TO_TRANSPARENT),
        Dot(AnimationStep.HALF_OPAQUE_TO_OPAQUE)
    )

    val paint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.connecting_dots_animation)
        isAntiAlias = true
    }

    /**
     * The values 0 and 1 only drive update ticks: each repeat lasts 300 ms and repeats until
     * cancelled on detach or when hidden.
     */
    val animator: ValueAnimator = ValueAnimator.ofInt(0, 1).apply {
        duration = 300
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener(AnimationUpdateListener(this@ConnectingDotsAnimationView))
    }

    var progress = 0f
    var dotRadius = dpToPx(3)


    init {
        // The view draws its own content, so onDraw must be called
        setWillNotDraw(false)

        // Read the radius attribute
        context.obtainStyledAttributes(attrs, R.styleable.ConnectingDotsAnimationView).apply {
            dotRadius = getDimension(R.styleable.ConnectingDotsAnimationView_dotRadius, dotRadius)
            recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A view attached while hidden does not start animating; onVisibilityChanged starts it
        // once it becomes visible.
        if (visibility == VISIBLE && !animator.isStarted) {
            animator.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator.cancel()
    }

    /**
     * Callback invoked when the [View] gets drawn. Here, responsible for drawing each dot
     * in its appropriate color.
     */
    override fun onDraw(canvas: Canvas) {
        for ((i, dot) in dots.withIndex()) {
            val finalRadius = dotRadius

            // Each dot is one diameter wide, followed by a gap of one radius
            val posX = finalRadius * (3 * i + 1)
            val posY = finalRadius

            paint.alpha = dot.alpha
            canvas.drawCircle(posX, posY, finalRadius, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dotsCount = dots.size
        val dotRadius = this.dotRadius

        val dotLength = 2 * dotRadius
        val paddingLength = dotRadius
        // Measure specs are ignored: width is 8r and height 2r, so a 3 px radius gives 24 x 6.
        // ceil keeps a fractional radius from clipping the last dot.
        val width = ceil(dotsCount * dotLength + (dotsCount - 1) * paddingLength)
        val height = ceil(dotLength)
        setMeasuredDimension(width.toInt(), height.toInt())
    }

    override fun onVisibilityChanged(changedView: View, newVisibility: Int) {
        // Before attach there is nothing to do, because onAttachedToWindow starts the animator.
        if (!this.isAttachedToWindow) return

        if (newVisibility == VISIBLE) {
            // The change may come from an ancestor, so this view's own visibility must also be
            // VISIBLE.
            if (visibility == VISIBLE && !animator.isStarted) {
                animator.start()
            }
        } else {
            animator.cancel()
        }
    }

    private companion object {
        const val DOTS_COUNT_MIN = 0
    }

}
