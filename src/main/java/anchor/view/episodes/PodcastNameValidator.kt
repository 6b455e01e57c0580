/*
 * Treats the name step as valid only when both the name and vanity URL fields are non-blank.
 */
package anchor.view.episodes

import android.widget.EditText

class PodcastNameValidator(private val podcastNameInput: EditText, private val vanityUrlText: EditText) : () -> Boolean {

    override fun invoke(): Boolean {
        return podcastNameInput.text.isNotBlank() && vanityUrlText.text.isNotBlank()
    }

}
