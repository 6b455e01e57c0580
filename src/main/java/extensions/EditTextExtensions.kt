package extensions

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

/** Caps the field's input at [maxLength] characters and its height at [maxLines] lines. */
fun EditText.configure(maxLength: Int, maxLines: Int) {
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
    this.maxLines = maxLines
}

/**
 * Lets a wrapping multi-line field show the keyboard's [imeAction] button instead of a new-line key: the
 * field keeps wrapping but loses the multi-line input flag.
 */
fun setMaxLinesAndImeAction(editText: EditText, maxLines: Int, imeAction: Int) {
    editText.maxLines = maxLines
    editText.imeOptions = imeAction
    editText.setRawInputType(editText.inputType and InputType.TYPE_TEXT_FLAG_MULTI_LINE.inv())
    editText.setHorizontallyScrolling(false)
}

/** On the keyboard's done action, hides the keyboard and clears the field's focus. */
class EditorActionListener : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
        v.clearFocus()
        return true
    }
}
