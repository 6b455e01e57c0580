/*
 * Mirrors each edit of the podcast name into the setup preferences, shows how many of 100
 * characters remain, and then refreshes the next button through PodcastNameButtonState.
 */
package anchor.view.episodes

import anchor.service.prefs.UserPreferences
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

class PodcastNameTextWatcher(private val buttonState: PodcastNameButtonState, private val podcastNameInput: EditText, private val charactersLeft: TextView) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        buttonState.invoke()
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Runs before afterTextChanged, so the name is stored and the counter set before the button
     * updates; a 30-character name shows 70 and a 105-character name shows -5.
     */
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        UserPreferences.podcastSetupName = podcastNameInput.text.toString()

        // Podcast names are limited to 100 characters
        charactersLeft.text = "${100 - podcastNameInput.text.toString().length}"

        // INVISIBLE hides the counter for blank names but keeps its layout space, so neighbouring
        // views do not shift.
        if (podcastNameInput.text.isBlank()) {
            charactersLeft.visibility = View.INVISIBLE
        } else {
            charactersLeft.visibility = View.VISIBLE
        }
    }

}
