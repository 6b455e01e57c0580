/*
 * Keeps the stored setup description in step with the description field and refreshes the next
 * button after each change.
 */
package anchor.view.episodes

import anchor.service.prefs.UserPreferences
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class PodcastDescTextWatcher(private val updateButton: PodcastDescButtonState, private val podcastDescInput: EditText) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        updateButton.invoke()
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * TextWatcher calls this before afterTextChanged, so the edited text is already saved when the
     * button state is recomputed, including whitespace-only text.
     */
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        UserPreferences.podcastSetupDescription = podcastDescInput.text.toString()
    }
    
}
