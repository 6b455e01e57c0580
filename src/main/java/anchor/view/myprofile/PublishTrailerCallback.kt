/*
 * After a trailer is published from the publish dialog, reloads the episodes and opens the podcast
 * setup screen if the stored user's first station is not set up as a podcast.
 */
package anchor.view.myprofile

import anchor.BaseActivity
import anchor.api.model.user.User
import anchor.view.episodes.SetupPodcastActivity
import anchor.view.trailers.dialogs.PublishPodcastTrailerDialog
import data.RealmProvider
import helpers.SharedPreferencesReader
import anchor.service.prefs.UserPreferences as PreferenceKeys

class PublishTrailerCallback(private val fragment: MyProfileFragment) :
    (PublishPodcastTrailerDialog.Event) -> Unit {

    override fun invoke(event: PublishPodcastTrailerDialog.Event) {
        if (event is PublishPodcastTrailerDialog.Event.Published) {
            fragment.refreshEpisodes()
            val user: User? = SharedPreferencesReader.readObject(PreferenceKeys.sharedPreferences, "USER_ID", null, RealmProvider.instance)
            // A missing user, no stations or a null setup flag all count as not configured.
            val isStationConfigured = user?.stations?.firstOrNull()?.isPodcastSetup == true
            if (!isStationConfigured) {
                SetupPodcastActivity.start(fragment.requireActivity() as BaseActivity)
            }
        }
    }
}
