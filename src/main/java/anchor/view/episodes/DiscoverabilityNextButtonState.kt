/*
 * Enables the next button only once both a podcast category and a language code are stored in the
 * setup preferences.
 */
package anchor.view.episodes

import anchor.service.prefs.UserPreferences
import android.view.View

class DiscoverabilityNextButtonState(private val nextButton: View) : () -> Unit {

    override fun invoke() {
        nextButton.isEnabled = UserPreferences.podcastSetupPodcastCategory != null && UserPreferences.podcastSetupLanguageCode != null
    }

}
