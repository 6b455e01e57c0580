/*
 * Holds the trailer screen's state as LiveData that starts at EXAMPLE and AWAITING_PLAY, and
 * decides whether the example preview should play. getTrailerPreview fetches the preview URL
 * through audioRepo inside launchApi. On success it stores the URL and at once calls
 * requestPreview(true); on error it switches previewViewState to RETRY. requestPreview emits PLAY
 * only when all of its conditions hold and STOP otherwise.
 */
package anchor.view.trailers.record

import anchor.api.util.NetworkResponse
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.AnchorViewModel
import androidx.lifecycle.MutableLiveData
import anchor.repositories.AudioRepo
import javax.inject.Inject

class PodcastTrailerRecordViewModel @Inject constructor(
    private val audioRepo: AudioRepo
) : AnchorViewModel() {

    val viewState = MutableLiveData<ViewState>().apply { value = ViewState.EXAMPLE }
    val previewViewState = MutableLiveData<PreviewViewState>()
        .apply { value = PreviewViewState.AWAITING_PLAY }
    val previewEvents = LifecycleAwareObservable<PreviewEvent>()
    val previewEnabled = LifecycleAwareObservable<Boolean>()
    val previewUrl = MutableLiveData<String?>()

    enum class ViewState { EXAMPLE, RECORDING }
    enum class PreviewViewState { PLAYING, AWAITING_PLAY, LOADING, RETRY }
    enum class PreviewEvent { PLAY, STOP }

    /**
     * A worked case: with viewState RECORDING, isPreviewEnabled true and a valid URL, the result
     * is STOP. An EXAMPLE state with a null or whitespace-only URL also gives STOP.
     */
    fun requestPreview(isPreviewEnabled: Boolean) {
        val event = if (viewState.value == ViewState.EXAMPLE
            && isPreviewEnabled
            && !previewUrl.value.isNullOrBlank()
        ) {
            PreviewEvent.PLAY
        } else {
            PreviewEvent.STOP
        }

        previewEvents.value = event
    }

    fun getTrailerPreview() = launchApi {

        when (val response = audioRepo.getTrailerPreview()) {
            is NetworkResponse.Success -> {
                previewUrl.value = response.data.url
                requestPreview(true)
            }
            is NetworkResponse.Error -> {
                previewViewState.value = PreviewViewState.RETRY
            }
            else -> {}
        }
    }
}
