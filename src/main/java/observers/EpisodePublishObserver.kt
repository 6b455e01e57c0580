package observers

import anchor.view.distribution.DismissEvent
import anchor.view.distribution.PodcastDistributionState
import anchor.view.distribution.PodcastDistributionStep
import anchor.view.distribution.PodcastDistributionViewModel
import anchor.view.publishing.PublishingState
import androidx.lifecycle.Observer

/**
 * Follows the publishing of the distribution screen's episode (written from its caller): the
 * spinner while it publishes; when it is published the flow ends as it does without an episode
 * (dismissed in the multi-track flow, else the success step); any failure shows the retry state.
 */
class EpisodePublishObserver(private val viewModel: PodcastDistributionViewModel) : Observer<PublishingState> {
    override fun onChanged(value: PublishingState) {
        when (value) {
            PublishingState.Publishing -> viewModel.state.value = PodcastDistributionState(progress = true)
            is PublishingState.Success -> {
                viewModel.state.value = PodcastDistributionState()
                if (viewModel.isMultiTrack) {
                    viewModel.events.value = DismissEvent
                } else {
                    viewModel.step.value = PodcastDistributionStep.DistributeSuccessStep
                }
            }
            PublishingState.Error, PublishingState.UserUnverified ->
                viewModel.state.value = PodcastDistributionState(isError = true)
        }
    }
}
