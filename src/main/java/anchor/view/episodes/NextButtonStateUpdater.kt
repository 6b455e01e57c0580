/*
 * Enables the given view only when both a podcast category and a podcast language are stored in
 * preferences.
 */
package anchor.view.episodes

import android.view.View
import anchor.service.prefs.UserPreferences

class NextButtonStateUpdater(private val view: View) : () -> Unit {

    override fun invoke() {
        view.isEnabled = UserPreferences.getPodcastCategory() != null && UserPreferences.getPodcastLanguage() != null
    }
}
