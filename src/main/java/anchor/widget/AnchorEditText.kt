/*
 * Edit text that can be linked by XML to a separate counter view showing how many characters
 * remain, and can be switched to multi-line input that capitalizes sentences. When the view is
 * attached, the counter is looked up in the root view and a length filter and a text watcher are
 * installed. refreshCounter updates the counter on demand.
 */
package anchor.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatEditText
import anchor.view.SimpleTextWatcher
import fm.anchor.android.R
import q.CounterFormatter

class AnchorEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    var counterMaxLength: Int = 0
    /**
     * NO_ID turns off all counter handling, including the length filter.
     */
    @IdRes var counterViewId: Int = NO_ID
    private var multiLine = false

    init {
        if (attrs != null) {
            with(context.obtainStyledAttributes(attrs, R.styleable.AnchorEditText)) {
                counterMaxLength = getInteger(R.styleable.AnchorEditText_maxLength, counterMaxLength)
                counterViewId = getResourceId(R.styleable.AnchorEditText_counterViewId, NO_ID)
                multiLine = getBoolean(R.styleable.AnchorEditText_multiLine, multiLine)
                recycle()
            }

        }
    }

    /**
     * Each attach adds another text watcher and replaces all input filters with the single length
     * filter.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (counterViewId != NO_ID) {
            filters = arrayOf(InputFilter.LengthFilter(counterMaxLength))
            // Throws if the id is missing from the root view, whereas refreshCounter returns
            // quietly in that case.
            val counter = (rootView as ViewGroup).findViewById<View>(counterViewId) as TextView
            updateCounterText(counter)
            addTextChangedListener(object : SimpleTextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    updateCounterText(counter)
                }
            })
        }

        if (multiLine) {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            setHorizontallyScrolling(false)
        }
    }

    fun refreshCounter() {
        if (counterViewId == NO_ID) return
        val counter = (rootView as ViewGroup).findViewById<View>(counterViewId) as TextView? ?: return
        updateCounterText(counter)
    }

    private fun updateCounterText(counter: TextView) {
        // Example: a maximum of 280 with 30 characters typed passes 250 to the formatter.
        counter.text = CounterFormatter.format(counterMaxLength - (text?.length ?: 0))
    }
}
