/*
 * Draws a progress ring. A light-gray full circle is drawn as the track, then a colored arc is
 * drawn over it. Each setter changes state and calls invalidate, so onDraw repaints with the new
 * values.
 */
package anchor.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills clockwise from the top with [progress] out of [max] (written from its callers:
 * the milestones header and the sponsorships listener-threshold dialog).
 */
open class DonutProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var max: Int = 100
        set(value) {
            // A zero or negative max is ignored. This keeps the divisor in onDraw positive.
            if (value > 0) {
                field = value
                invalidate()
            }
        }

    private var progress: Float = 0f

    fun getProgress(): Float = progress

    fun setProgress(value: Float) {
        // The value is clamped to 0..max. For example, 150 with max 100 is stored as 100, and -5
        // is stored as 0.
        progress = value.coerceIn(0f, max.toFloat())
        invalidate()
    }

    fun setProgress(value: Int) = setProgress(value.toFloat())

    private val strokeWidthPx = 4 * resources.displayMetrics.density
    private val unfinishedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        color = Color.LTGRAY
    }
    private val finishedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        color = Color.rgb(0x8B, 0x3D, 0xFF)
    }
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A stroke is centered on its path. Insetting by half the stroke width keeps the whole
        // ring inside the view.
        val inset = strokeWidthPx / 2
        bounds.set(inset, inset, width - inset, height - inset)
        // The sweep is the progress share of a full turn. For example, 25 of 100 gives 90 degrees.
        val sweep = 360f * progress / max
        canvas.drawArc(bounds, 0f, 360f, false, unfinishedPaint)
        // Angle 0 points to 3 o'clock, so starting at -90 begins the arc at the top. A positive
        // sweep runs clockwise.
        canvas.drawArc(bounds, -90f, sweep, false, finishedPaint)
    }
}
