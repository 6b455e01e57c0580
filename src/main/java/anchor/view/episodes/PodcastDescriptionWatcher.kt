/*
 * Saves the podcast description to preferences on every text change, and enables a button only
 * while the description is not blank.
 */
package anchor.view.episodes

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import anchor.service.prefs.UserPreferences

class PodcastDescriptionWatcher(private val button: View, private val editText: EditText) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // Whitespace-only text counts as blank, so it keeps the button disabled.
        button.isEnabled = !editText.text.isBlank()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The whole field text is stored, not just the changed span, so after each edit the stored
        // description matches the field.
        UserPreferences.setPodcastDescription(editText.text.toString())
    }
}
