/*
 * Drives a dialog that marks or unmarks an audio segment as an external ad, using a small state
 * machine to decide what to show. A caller sets audio and markingAsAd, then calls startSequence.
 * That first asks the repository whether the audio is in a published episode: if so it waits in
 * UPDATE_EVERYWHERE_CONFIRMATION, otherwise it calls updateMarkingAsExternalAd directly. Every
 * screen change goes through showState, which publishes a ViewState and records state. Success
 * refreshes episodes and then emits on finishEvents; any other response shows RETRY.
 */
package anchor.view.home.builder

import anchor.api.model.Audio
import anchor.api.util.NetworkResponse
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.AnchorViewModel
import anchor.view.home.builder.MarkAudioAsExternalAdViewModel.State.*
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import fm.anchor.android.R
import anchor.repositories.AudioRepo
import javax.inject.Inject
import kotlinx.coroutines.launch
import anchor.util.analytics.Analytics
import anchor.util.StringResolver
import anchor.util.EpisodeManager

class MarkAudioAsExternalAdViewModel @Inject constructor(
    private val audioRepo: AudioRepo,
    private val resourceProvider: StringResolver,
    private val episodeSelector: EpisodeManager
) : AnchorViewModel() {

    /**
     * Must be assigned before startSequence, updateMarkingAsExternalAd or logEvent, or the
     * lateinit access throws.
     */
    lateinit var audio: Audio
    /**
     * Direction of the whole flow: true marks, false unmarks. It picks the titles, messages,
     * repository call and the analytics "type" value.
     */
    var markingAsAd = false
    /**
     * Last state passed to showState; viewState stays empty until showState first runs.
     */
    var state: State = PROGRESS

    /*
     * view state derived from current state of this VM
     */
    data class ViewState(
        @StringRes val titleStringResId: Int,

        val messageString: String? = null,
        val isMessageProgressVisible: Boolean = false,

        val positiveButtonString: String? = null,
        @ColorRes val positiveButtonBackgroundColorResId: Int = R.color.purpleColor,
        val isPositiveButtonProgressVisible: Boolean = false,

        val negativeButtonString: String? = null
    )

    val viewState = MutableLiveData<ViewState>()
    val finishEvents = LifecycleAwareObservable<Unit>()

    enum class State {
        PROGRESS,
        RETRY,
        UPDATE_EVERYWHERE_CONFIRMATION,
        UPDATE_EVERYWHERE_PROGRESS
    }

    /**
     * A null audioId is sent as the text "null" here, since toString on a nullable value does not
     * throw.
     */
    fun logEvent(eventName: String) =
        Analytics.track(eventName, mapOf("audio_id" to audio.audioId.toString(), "type" to if (markingAsAd) "mark_as_ad" else "unmark_as_ad"))

    /**
     * Each state builds a fresh ViewState, so any field not set falls back to its default (no
     * buttons, no progress, purple positive button).
     */
    fun showState(newState: State) {
        when (newState) {
            PROGRESS -> viewState.value = ViewState(
                titleStringResId = if (markingAsAd) R.string.marking_segment_as_ad else R.string.unmarking_segment_as_ad,
                isMessageProgressVisible = true
            )

            RETRY -> viewState.value = ViewState(
                titleStringResId = if (markingAsAd) R.string.unable_to_mark_as_ad else R.string.unable_to_unmark_as_ad,
                messageString = resourceProvider.getString(R.string.please_check_your_internet_connection_and_try_again),
                positiveButtonString = resourceProvider.getString(R.string.retry),
                positiveButtonBackgroundColorResId = R.color.red_dialog_delete
            )

            // Both confirmation branches pick the same message for each direction; the negated
            // test only reverses the order of the branches.
            UPDATE_EVERYWHERE_CONFIRMATION -> viewState.value = ViewState(
                titleStringResId = if (markingAsAd) R.string.mark_as_ad_everywhere else R.string.unmark_as_ad_everywhere,
                messageString = resourceProvider.getString(
                    if (!markingAsAd) R.string.unmark_as_ad_everywhere_message else R.string.mark_as_ad_everywhere_message
                ),
                positiveButtonString = resourceProvider.getString(R.string.update_everywhere),
                negativeButtonString = resourceProvider.getString(R.string.s_nevermind)
            )

            // Keeps the confirmation title and message but drops both button labels, showing only
            // progress on the positive button.
            UPDATE_EVERYWHERE_PROGRESS -> viewState.value = ViewState(
                titleStringResId = if (markingAsAd) R.string.mark_as_ad_everywhere else R.string.unmark_as_ad_everywhere,
                messageString = resourceProvider.getString(
                    if (!markingAsAd) R.string.unmark_as_ad_everywhere_message else R.string.mark_as_ad_everywhere_message
                ),
                isPositiveButtonProgressVisible = true
            )
        }
        // Assigned after viewState.value, so an observer that reacts synchronously to the new
        // ViewState still reads the previous state.
        state = newState
    }

    fun startSequence() {
        launch {
            showState(PROGRESS)
            // Throws if audioId is null; only a Success response leads on, and every other
            // response shows RETRY.
            audioRepo.getIsInPublishedMusicAndTalkEpisode(audio.audioId!!).let {
                when (it) {
                    is NetworkResponse.Success -> {
                        if (it.data.isInPublishedMTEpisode) {
                            showState(UPDATE_EVERYWHERE_CONFIRMATION)
                        } else {
                            updateMarkingAsExternalAd()
                        }
                    }

                    else -> showState(RETRY)
                }
            }
        }
    }

    fun updateMarkingAsExternalAd() {
        launch {
            val audioId = audio.audioId!!
            // A true result (not marking, so unmarking) calls unmarkAudioAsAd; false calls
            // markAudioAsAd.
            when (when (!markingAsAd) {
                true -> audioRepo.unmarkAudioAsAd(audioId)
                false -> audioRepo.markAudioAsAd(audioId)
            }) {
                is NetworkResponse.Success -> episodeSelector.updateEpisodes { finishEvents.value = Unit }
                else -> showState(RETRY)
            }
        }
    }
}
