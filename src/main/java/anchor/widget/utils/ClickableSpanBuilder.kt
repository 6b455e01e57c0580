package anchor.widget.utils

import android.content.Context
import android.text.Annotation
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.StringRes

/**
 * Builds the text of a string resource with the part marked by an `<annotation>` whose value is
 * [annotationValue] made clickable (and, unless turned off, underlined), with any extra spans laid
 * over the same part. Text without that annotation comes back unchanged.
 */
class ClickableSpanBuilder(
    private val context: Context,
    @StringRes private val textRes: Int,
    private val annotationValue: String,
) {
    var underlineText: Boolean = true

    var clickListener: (() -> Unit)? = null

    /** The same listener under the name some callers use. */
    var onClick: (() -> Unit)?
        get() = clickListener
        set(value) { clickListener = value }

    val extraSpans: MutableList<Any> = mutableListOf()

    fun addExtraSpan(span: Any): ClickableSpanBuilder = apply { extraSpans.add(span) }

    fun setUnderLineText(underline: Boolean): ClickableSpanBuilder = apply { underlineText = underline }

    fun build(): CharSequence {
        val text = context.getText(textRes)
        val builder = SpannableStringBuilder(text)
        if (text !is Spanned) return builder
        text.getSpans(0, text.length, Annotation::class.java)
            .filter { it.value == annotationValue }
            .forEach { annotation ->
                val start = text.getSpanStart(annotation)
                val end = text.getSpanEnd(annotation)
                val underline = underlineText
                val listener = clickListener
                builder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        listener?.invoke()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = underline
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                extraSpans.forEach { span -> builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            }
        return builder
    }
}
