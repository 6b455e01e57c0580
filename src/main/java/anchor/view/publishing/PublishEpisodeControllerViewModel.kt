/*
 * Carries one-off publish-flow events to PublishEpisodeActivity, which observes events and
 * finishes or navigates for each Event value.
 */
package anchor.view.publishing

import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.AnchorViewModel
import javax.inject.Inject

class PublishEpisodeControllerViewModel @Inject constructor() : AnchorViewModel() {
    enum class Event {
        EPISODE_PUBLISHED,
        EPISODE_SCHEDULED,
        MUSIC_AND_TALK_EPISODE_SUBMISSION_REQUESTED,
        DISTRIBUTION_REQUIRED,
        DISMISSED
    }

    val events = LifecycleAwareObservable<Event>()
}
