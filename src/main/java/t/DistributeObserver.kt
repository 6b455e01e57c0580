package t

import anchor.api.PublishStateFailureReason
import anchor.api.model.Episode
import anchor.repositories.EpisodeUpdateError
import anchor.view.episodes.spotify.DistributeToSpotifyViewModel
import anchor.view.episodes.spotify.DistributeToSpotifyViewModel.DistributeButtonState
import anchor.view.episodes.spotify.DistributeToSpotifyViewModel.Event
import anchor.view.publishing.PublishingState
import androidx.lifecycle.Observer

/**
 * Follows the publishing of the distribution screen's episode (written from its caller): the
 * button's progress while it publishes, the screen closes once it is published, and a failure is
 * posted as an event for that episode.
 */
class DistributeObserver(
    private val viewModel: DistributeToSpotifyViewModel,
    private val episode: Episode,
) : Observer<PublishingState> {
    override fun onChanged(value: PublishingState) {
        when (value) {
            PublishingState.Publishing -> viewModel.distributeButtonState.value = DistributeButtonState.Progress()
            is PublishingState.Success -> viewModel.dismiss()
            PublishingState.UserUnverified ->
                viewModel.events.send(Event.PublishFailureReason(PublishStateFailureReason.USER_UNVERIFIED, episode))
            PublishingState.Error -> viewModel.events.send(Event.Error(EpisodeUpdateError.UNKNOWN))
        }
    }
}
