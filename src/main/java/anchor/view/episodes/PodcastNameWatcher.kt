/*
 * Copies the podcast name field into preferences as it changes, shows how many of 100 characters
 * remain, and after each edit enables a view only when SetupPodcastActivity finds both the name
 * and vanity inputs filled.
 */
package anchor.view.episodes

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import anchor.service.prefs.UserPreferences

class PodcastNameWatcher(
    private val nameView: View,
    private val nameInput: EditText,
    private val vanityInput: EditText,
    private val charactersLeft: TextView) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        UserPreferences.setPodcastName(nameInput.text.toString())

        // Remaining count is 100 minus the current length, e.g. a 37-character name shows 63; a
        // name longer than 100 gives a negative count.
        charactersLeft.text = (100 - nameInput.text.toString().length).toString()
        // INVISIBLE hides the counter but keeps its space in the layout while the name is blank or
        // whitespace-only.
        charactersLeft.visibility = if (nameInput.text.isBlank()) View.INVISIBLE else View.VISIBLE
    }

    override fun afterTextChanged(s: Editable?) {
        // Uses the same name-and-vanity check as VanityUrlWatcher, so an edit in either field
        // updates the view.
        nameView.isEnabled = SetupPodcastActivity.isNameAndVanityFilled(nameInput, vanityInput)
    }
}
