/*
 * After each edit of the vanity field, updates the name view's enabled state, saves the vanity
 * text to shared preferences under podcastSetupVanity, and asks the activity to check the vanity
 * URL.
 */
package anchor.view.episodes

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import anchor.service.prefs.UserPreferences

/* VANITY */
class VanityUrlWatcher(
    private val vanityInput: EditText,
    private val activity: SetupPodcastActivity,
    private val nameView: View,
    private val nameInput: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Uses the same check as PodcastNameWatcher, so the view reflects both fields whichever
        // one changed.
        nameView.isEnabled = SetupPodcastActivity.isNameAndVanityFilled(nameInput, vanityInput)
        // The !! throws if shared preferences are not yet set; commit() writes synchronously, so
        // the value is saved before checkVanityUrl runs.
        UserPreferences.sharedPreferences!!
            .edit()
            .putString("podcastSetupVanity", vanityInput.text.toString())
            .commit()
        activity.checkVanityUrl(vanityInput)
    }
}
