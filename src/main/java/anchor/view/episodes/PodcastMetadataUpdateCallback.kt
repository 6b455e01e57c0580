/*
 * Turns the outcome of a podcast metadata save into a setup event on the view model. A reported
 * error wins even when success is true. Otherwise success posts Success, first sending a non-null
 * vanity slug as stationVanitySlug through editUser. A failure with no errors posts Error with a
 * null cause.
 */
package anchor.view.episodes

import anchor.api.UpdateSettingsError
import anchor.api.util.ApiUtil
import anchor.view.episodes.SetupPodcastViewModel.PodcastSetupEvent
import android.app.Activity

/**
 * Handles the response of updating podcast metadata.
 */
internal class PodcastMetadataUpdateCallback(private val model: SetupPodcastViewModel,
                                            private val vanityUrl: String?,
                                            private val activity: Activity) : (Boolean, List<UpdateSettingsError>) -> Unit {
  override fun invoke(success: Boolean, errors: List<UpdateSettingsError>) {
    val error = errors.firstOrNull()
    if (error != null) {
      model.events.value = PodcastSetupEvent.Error(error)
    } else if (success) {
      vanityUrl?.let {
        ApiUtil.editUser(activity,
                         mapOf("stationVanitySlug" to it), null, null)
      }
      model.events.value = PodcastSetupEvent.Success
    } else {
      model.events.value = PodcastSetupEvent.Error(null)
    }
  }
}
