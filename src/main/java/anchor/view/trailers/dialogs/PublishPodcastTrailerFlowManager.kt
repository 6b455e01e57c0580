/*
 * Wraps the publish dialog so callers observe a single event stream. WillNotPublish and Dismissed
 * are relayed straight through. A successful publish is not forwarded at once: it first shows a
 * TrailerPublishedDialog and emits Published(true) only from that dialog's callback.
 */
package anchor.view.trailers.dialogs

import anchor.api.model.Episode
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.trailers.dialogs.PublishPodcastTrailerDialog.Event
import anchor.view.trailers.dialogs.PublishPodcastTrailerDialog.SourceView
import androidx.fragment.app.FragmentManager

class PublishPodcastTrailerFlowManager(private val fragmentManager: FragmentManager, private val sourceView: SourceView) {

    val events = LifecycleAwareObservable<Event>()
    private var pendingEvent: Event? = null

    fun showTrailerDialog(trailer: Episode) {
        // A trailer with a null id shows nothing and emits no event.
        val trailerId = trailer.episodeId ?: return
        val dialog = PublishPodcastTrailerDialog.newInstance(trailerId, sourceView)
        // `observeForever` relays dialog events without tying them to a lifecycle owner.
        dialog.events.observeForever {
            when (it) {
                is Event.Published -> if (it.published) {
                    // Stored so the confirmation callback emits it; if it were null the callback
                    // would emit Dismissed.
                    pendingEvent = Event.Published(true)
                    // The second argument is true for every source view except PROFILE_TAB.
                    TrailerPublishedDialog(
                        {
                            events.value = pendingEvent ?: Event.Dismissed
                        },
                                sourceView != SourceView.PROFILE_TAB)
                        .showDialog(fragmentManager)
                } else {
                    // An unsuccessful Published result is forwarded unchanged.
                    events.value = Event.Published(false)
                }
                is Event.WillNotPublish -> events.value = Event.WillNotPublish
                is Event.Dismissed -> events.value = Event.Dismissed
            }
        }
        dialog.showDialog(fragmentManager)
    }
}
