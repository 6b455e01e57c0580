/*
 * An alert dialog that holds a single-line text field. Its positive button is enabled only while
 * the text passes inputValidator. onDialogReady inflates and attaches the field, configures the
 * keyboard and line limits, installs a watcher that re-checks the text on each edit, and disables
 * the button at the start. input is lateinit, so reading it before onDialogReady throws.
 */
package anchor.view.dialogs

import anchor.view.dialogs.fragments.AlertDialogFragment
import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import fm.anchor.android.R

class EditTextDialog : AlertDialogFragment() {
    /**
     * The default rejects empty text and text made only of whitespace. For example, "  " keeps the
     * button disabled.
     */
    private var inputValidator: (String) -> Boolean = { !it.isBlank() }
    lateinit var input: EditText

    companion object {}

    override fun onDialogReady(dialog: AlertDialog, savedInstanceState: Bundle?) {
        val editTextView = (LayoutInflater.from(context).inflate(R.layout.dialog_edit_text, null) as ViewGroup)
            .also { addContentView(it) }

        input = editTextView.findViewById<EditText>(R.id.input)

        // Adding IME_FLAG_NO_EXTRACT_UI stops the keyboard from opening a full-screen extracted
        // editor, such as in landscape.
        input.also { it.imeOptions = it.imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI }
        input.setSingleLine()
        input.maxLines = 1

        input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val inputString = input.text.toString()
                setPositiveButtonEnabled(inputValidator.invoke(inputString))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No-op
            }
        })

        // The watcher fires only on edits, so the empty starting text has to be disabled here by
        // hand.
        setPositiveButtonEnabled(false)
    }
}
