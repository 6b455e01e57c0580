/*
 * Enables the next button whenever the description holds non-whitespace text;
 * PodcastDescTextWatcher calls it after each edit.
 */
package anchor.view.episodes

import android.view.View
import android.widget.EditText

class PodcastDescButtonState(private val nextButton: View, private val podcastDescInput: EditText) : () -> Unit {

    override fun invoke() {
        nextButton.isEnabled = podcastDescInput.text.isNotBlank()
    }

}
