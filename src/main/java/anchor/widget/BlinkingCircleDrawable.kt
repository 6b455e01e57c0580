/*
 * Draws a filled circle whose alpha pulses between full and faint while a view hosts it. The pulse
 * animator starts on the first draw that finds a callback. It feeds each value through setAlpha,
 * which redraws the circle. It is cancelled when the drawable is hidden or has lost its callback,
 * and the started flag keeps draw from restarting a pulse that is already running.
 */
package anchor.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import fm.anchor.android.R

class BlinkingCircleDrawable(
    color: Int) : Drawable() {

    private val paint: Paint
    private val pulseAnimator: ValueAnimator
    private var started = false

    init {
        paint = Paint()
        paint.color = color
        paint.isAntiAlias = true

        // Alpha runs from 255 down to 102 and, in REVERSE mode, back up again, each leg taking 700
        // ms.
        pulseAnimator = ValueAnimator.ofInt(0xFF, 0x66)
        pulseAnimator.repeatCount = ValueAnimator.INFINITE
        pulseAnimator.repeatMode = ValueAnimator.REVERSE
        pulseAnimator.duration = 700
        pulseAnimator.addUpdateListener {
            // A view that lets go of the drawable clears its callback; the pulse then stops, and
            // the next draw in a view starts it again.
            if (callback == null) {
                it.cancel()
                started = false
            } else {
                setAlpha((it.animatedValue as Int))
            }
        }
    }

    override fun draw(canvas: Canvas) {
        val cx = bounds.exactCenterX()
        val cy = bounds.exactCenterY()
        // The radius is half the shorter side of the bounds so the circle fits, e.g. bounds of
        // 40×24 give a radius of 12.
        canvas.drawCircle(cx, cy, Math.min(bounds.width(), bounds.height()).toFloat() / 2f, paint)

        if (callback!=null && !started) {
            pulseAnimator.start()
            started = true
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
        val changed = super.setVisible(visible, restart)
        if (!visible) {
            pulseAnimator.cancel()
            started = false
        }
        return changed
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    override fun getOpacity(): Int {
        // Translucent because the pulse drops the paint alpha below full.
        return PixelFormat.TRANSLUCENT
    }

    companion object {

        fun create(context: Context): BlinkingCircleDrawable {
            // The only place the circle colour is chosen here: the app's red colour resource.
            val color = ContextCompat.getColor(context, R.color.redColor)
            return BlinkingCircleDrawable(color)
        }

    }
}
