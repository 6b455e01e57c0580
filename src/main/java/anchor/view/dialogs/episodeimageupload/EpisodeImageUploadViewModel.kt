/*
 * Holds the upload dialog's state: the repository the dialog uses to build and send the request,
 * the view state it renders and the events it reacts to.
 */
package anchor.view.dialogs.episodeimageupload

import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.AnchorViewModel
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import anchor.repositories.EpisodeRepo
import javax.inject.Inject

class EpisodeImageUploadViewModel @Inject constructor(
    val episodeRepo: EpisodeRepo
) : AnchorViewModel() {

    enum class Event {
        NOTIFY_UPLOAD_SUCCESS,
        UNABLE_TO_EDIT_MUSIC_AND_TALK_EPISODE,
        DISMISS
    }

    /**
     * Only the message is required; a null title or button id means the dialog shows none.
     */
    data class ViewState(
        @StringRes val titleStringResId: Int? = null,
        val messageStringResId: Int,
        @StringRes val positiveButtonStringResId: Int? = null,
        val isMessageProgressVisible: Boolean = false
    )

    val viewState = MutableLiveData<ViewState>()
    val events = LifecycleAwareObservable<Event>()
}
