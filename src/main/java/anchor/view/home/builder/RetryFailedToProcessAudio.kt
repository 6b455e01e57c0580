/*
 * Retries processing of a failed audio in the background; only a successful response sets
 * audioRetryTrigger to true, and any other response changes nothing.
 */
package anchor.view.home.builder

import anchor.api.model.Audio
import anchor.api.util.NetworkResponse
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun EpisodeBuilderViewModel.retryFailedToProcessAudio(audio: Audio) {
    viewModelScope.launch {
        when (audioRepo.retryAudioTransformation(audio, shouldChangeStatus = true)) {
            is NetworkResponse.Success<*> -> {
                audioRetryTrigger.value = true
            }
            else -> Unit
        }
    }
}
