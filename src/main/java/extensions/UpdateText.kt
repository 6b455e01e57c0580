package extensions

import android.widget.EditText

/**
 * Sets [text] only when it differs from what the field holds, so an unchanged value keeps the
 * cursor and fires no text watcher; the cursor goes to the end of new text.
 */
fun EditText.updateText(text: CharSequence) {
    if (this.text?.toString() == text.toString()) return
    setText(text)
    setSelection(this.text?.length ?: 0)
}
