/*
 * Sets a button's label to the display name of the podcast language stored in preferences, then
 * runs onUpdated.
 */
package anchor.view.episodes

import a.ClientInfo
import android.widget.TextView
import fm.anchor.android.R
import anchor.service.prefs.UserPreferences

class LanguageButtonTextUpdater(
    private val activity: SetupPodcastActivity,
    private val button: TextView,
    private val onUpdated: () -> Unit) : () -> Unit {

    override fun invoke() {
        // ClientInfo converts the stored value into a display name only when a language is set;
        // otherwise null goes to setButtonText with choose_a_language.
        val language = UserPreferences.getPodcastLanguage()?.let { ClientInfo.getLanguageName(it) }
        activity.setButtonText(
            button,
            language,
            R.string.choose_a_language)
        onUpdated()
    }
}
