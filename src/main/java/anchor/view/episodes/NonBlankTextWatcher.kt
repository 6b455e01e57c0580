/*
 * Keeps a button enabled only while an edit text holds non-whitespace text, and calls onChanged
 * after every edit.
 */
package anchor.view.episodes

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.spotify.encoremobile.component.buttons.EncoreButton

class NonBlankTextWatcher(
    private val button: EncoreButton,
    private val editText: EditText,
    private val onChanged: () -> Unit)
    : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Reads the field's own text, not the Editable argument; a field holding only spaces
        // counts as blank and disables the button, and onChanged runs either way.
        button.isEnabled = !editText.text.isBlank()
        onChanged()
    }
}
