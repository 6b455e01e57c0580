/*
 * Turns TextWatcher into one callback that gets the whole text on each change.
 */
package anchor.widget

import android.text.Editable
import android.text.TextWatcher

class OnTextChangedWatcher(val action: (String) -> Unit) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // do nothing
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null s reaches action as the text "null", through Kotlin's nullable toString.
        action(s.toString())
    }
}
