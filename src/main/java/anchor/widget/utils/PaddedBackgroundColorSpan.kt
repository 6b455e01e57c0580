package anchor.widget.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt

/**
 * Draws the spanned text on a [color] background that reaches [padding] pixels beyond the text on
 * each side (written from its caller, the wrapped banner's title).
 */
class PaddedBackgroundColorSpan(@ColorInt private val color: Int, private val padding: Int = 10) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // The line takes its height from the span when the span is all of it.
        if (fm != null) paint.getFontMetricsInt(fm)
        return (paint.measureText(text, start, end) + 2 * padding).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val textColor = paint.color
        paint.color = color
        canvas.drawRect(x, top.toFloat(), x + paint.measureText(text, start, end) + 2 * padding, bottom.toFloat(), paint)
        paint.color = textColor
        canvas.drawText(text ?: "", start, end, x + padding, y.toFloat(), paint)
    }
}
