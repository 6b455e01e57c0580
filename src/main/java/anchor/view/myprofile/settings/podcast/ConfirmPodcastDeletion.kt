/*
 * Sends a deletion request for the session's user id, then acts on the variant: with other shows
 * left it switches to one of them, otherwise it emits a logout for completed deletion. Any other
 * response emits GenericError.
 */
package anchor.view.myprofile.settings.podcast

import anchor.api.DeleteAccountRequestBody
import anchor.api.util.NetworkResponse
import anchor.view.myprofile.settings.podcast.PodcastSettingsViewModel.DeletePodcastVariant
import anchor.view.myprofile.settings.podcast.PodcastSettingsViewModel.Event
import common.LogoutHelper

internal suspend fun PodcastSettingsViewModel.confirmPodcastDeletion(variant: DeletePodcastVariant) {
    val response = settingsRepo.safeCall(
        settingsRepo.service.requestDeletion(DeleteAccountRequestBody(settingsRepo.session.userId()))
    )
    if (response is NetworkResponse.Success || response is NetworkResponse.SuccessNoContent) {
        when (variant) {
            // That path sets events itself, on switch success or error.
            DeletePodcastVariant.DELETE_ONE_OF_MANY -> refreshAuthorizedShowsAndSwitchPodcast()
            DeletePodcastVariant.DELETE_LAST ->
                events.value =
                    Event.Logout(LogoutHelper.LogoutReason.ACCOUNT_DELETION_COMPLETED)
        }
    } else {
        events.value = Event.GenericError
    }
}
