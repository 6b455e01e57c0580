package anchor.view.addsound

import anchor.api.model.Audio
import anchor.api.model.Episode
import anchor.api.model.UploadJob
import anchor.api.model.episodes.DeleteLibraryAudioResponseBody
import anchor.api.util.NetworkResponse
import anchor.view.AnchorViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import kotlinx.coroutines.launch
import anchor.repositories.AudioRepo
import upload.UploadTracker
import javax.inject.Inject

/**
 * Maintains the state of the app while the user makes a choice of whether or not they wish to proceed with deletion.
 */
class DeleteLibraryAudioViewModel @Inject constructor(
    val audioRepo: AudioRepo
) : AnchorViewModel() {
    /**
     * Must be set before deleteRemoteAudio runs.
     */
    lateinit var audio: Audio
    val viewState = MutableLiveData<ViewState>()
    val uploadTracker: UploadTracker = UploadTracker.instance

    init {
        // The first state the dialog observes is the prompt.
        viewState.value = ViewState.DeletePrompt
    }

    /**
     * Cancels the upload of audio that has not reached the server yet.
     */
    fun deleteQueuedAudio(uploadJob: UploadJob) {
        // There is no network call here, so Success is set at once and the dialog closes.
        uploadTracker.cancelUpload(uploadJob)
        viewState.value = ViewState.Success
    }

    /**
     * Makes an API call to delete the audio segment from the library.
     */
    fun deleteRemoteAudio() {
        launch {
            // Set inside the coroutine before the request so the button shows loading while it
            // runs.
            viewState.value = ViewState.Loading
            when (val response = audioRepo.deleteLibraryAudio(audio)) {
                // A delete answered without a body counts as done; a cancelled call as a failure.
                is NetworkResponse.Success, NetworkResponse.SuccessNoContent -> {
                    viewState.value = ViewState.Success
                }
                NetworkResponse.Canceled -> {
                    viewState.value = ViewState.GenericError
                }
                is NetworkResponse.Error -> {
                    // Gson returns null for a null or empty body, which is handled below.
                    val errorResponse = Gson().fromJson(response.errorBody, DeleteLibraryAudioResponseBody::class.java)
                    when (response.httpCode) {
                        409 -> {
                            // A 409 without the episode-usage flag falls back to the generic
                            // error. A missing episode list still gives a conflict with no titles.
                            if (errorResponse != null && errorResponse.isAudioUsedInEpisode) {
                                val episodeTitles = errorResponse.conflictingData.usedInEpisodes?.map { Episode.formatTitleForDisplay(it.title, it.creationEpochTime, it.creationHourOffset) }
                                    ?: listOf()
                                viewState.value = ViewState.ConflictingEpisodesError(episodeTitles)
                            }
                            else {
                                viewState.value = ViewState.GenericError
                            }
                        }
                        else -> {
                            viewState.value = ViewState.GenericError
                        }
                    }
                }
            }
        }
    }

    /**
     * Only ConflictingEpisodesError carries data; the other states are singletons.
     */
    sealed class ViewState {
        object DeletePrompt : ViewState()
        object Loading : ViewState()
        object Success : ViewState()
        object GenericError : ViewState()
        class ConflictingEpisodesError(val episodeTitles: List<String>) : ViewState()
    }
}
