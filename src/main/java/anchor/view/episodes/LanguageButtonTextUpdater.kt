package anchor.view.episodes

import base.ClientInfo
import android.widget.TextView
import fm.anchor.android.R
import anchor.service.prefs.UserPreferences

class LanguageButtonTextUpdater(
    private val activity: SetupPodcastActivity,
    private val button: TextView,
    private val onUpdated: () -> Unit) : () -> Unit {

    override fun invoke() {
        // The stored value is turned into a display name. When none is stored, null is passed with
        // the fallback string.
        val language = UserPreferences.getPodcastLanguage()?.let { ClientInfo.getLanguageDisplayName(it) }
        activity.setLabelText(
            button,
            language,
            R.string.choose_a_language)
        onUpdated()
    }
}
