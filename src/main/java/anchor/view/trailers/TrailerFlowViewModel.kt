/*
 * Shares navigation events across the trailer flow. postNavigationEvent sets the observable's
 * value, and observers act on the NavigationEvent subtype they receive.
 */
package anchor.view.trailers

import anchor.api.model.Episode
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.AnchorViewModel
import javax.inject.Inject

class TrailerFlowViewModel @Inject constructor() : AnchorViewModel() {

    val navigationEvents = LifecycleAwareObservable<NavigationEvent>()

    fun postNavigationEvent(clickEvent: NavigationEvent) {
        navigationEvents.value = clickEvent
    }

    sealed class NavigationEvent {
        object Dismiss : NavigationEvent()
        object MicrophonePermissionGranted : NavigationEvent()
        /**
         * filePath is nullable, so handlers must cope with a recording that produced no path.
         */
        class RecordingFinished(val filePath: String?) : NavigationEvent()
        class NewTrailerSaved(val episode: Episode) : NavigationEvent()
        object ReRecord : NavigationEvent()
    }

}
