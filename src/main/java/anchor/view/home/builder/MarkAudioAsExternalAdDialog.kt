/*
 * Shows a dialog for marking or unmarking an audio as an external ad, and draws all of its look
 * from a view model's view state. The caller sets audio and isMarkingAsAd before the dialog is
 * shown. onDialogReady copies both into the view model, subscribes to view state and finish
 * events, binds the button clicks to the current state and then starts the sequence. A finish
 * event dismisses the dialog.
 */
package anchor.view.home.builder

import anchor.util.analytics.Analytics
import anchor.api.model.Audio
import anchor.view.dialogs.fragments.AlertDialogFragment
import android.app.AlertDialog
import android.os.Bundle
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import di.Injector
import javax.inject.Inject
import livedata.observeEvent
import anchor.extensions.observeNonNull

class MarkAudioAsExternalAdDialog : AlertDialogFragment() {

    /**
     * Must be assigned before onDialogReady runs, or reading it throws an uninitialized-property
     * error.
     */
    lateinit var audio: Audio

    var isMarkingAsAd = true

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModel: MarkAudioAsExternalAdViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before onDialogReady first reads viewModel, because the
        // viewModels delegate needs viewModelFactory on that first access.
        Injector.component(requireContext()).inject(this)
    }

    override fun onDialogReady(dialog: AlertDialog, savedInstanceState: Bundle?) {
        viewModel.audio = audio
        viewModel.markingAsAd = isMarkingAsAd
        viewModel.viewState.observeNonNull(this) { viewState ->
            setTitle(viewState.titleStringResId)
            if (viewState.isMessageProgressVisible) {
                showMessageProgress()
            } else {
                hideMessageProgress()
            }
            setMessageText(viewState.messageString, false)
            if (viewState.isPositiveButtonProgressVisible) {
                setPositiveButtonLoading(true)
            } else {
                setPositiveButtonLoading(false)
            }
            // The label is left untouched while progress is shown, so a later non-loading state
            // supplies the text again.
            if (!viewState.isPositiveButtonProgressVisible) {
                setPositiveButtonText(viewState.positiveButtonString)
            }
            setPositiveButtonColor(ContextCompat.getColor(requireContext(), viewState.positiveButtonBackgroundColorResId))
            setNegativeButtonText(viewState.negativeButtonString)
        }
        viewModel.finishEvents.observeEvent(this) {
            dismiss()
        }
        // Only RETRY and UPDATE_EVERYWHERE_CONFIRMATION react, and taps in any other state do
        // nothing.
        onPositiveClickListener = { _ ->
            when (viewModel.state) {
                MarkAudioAsExternalAdViewModel.State.RETRY -> viewModel.startSequence()
                MarkAudioAsExternalAdViewModel.State.UPDATE_EVERYWHERE_CONFIRMATION -> {
                    viewModel.logEvent("mark_as_external_ad_update_everywhere_tapped")
                    // The progress state is shown before the update call, so the dialog switches
                    // to its loading look first.
                    viewModel.showState(MarkAudioAsExternalAdViewModel.State.UPDATE_EVERYWHERE_PROGRESS)
                    viewModel.updateMarkingAsExternalAd()
                }
                else -> {}
            }
        }
        onNegativeClickListener = { _ ->
            when (viewModel.state) {
                MarkAudioAsExternalAdViewModel.State.UPDATE_EVERYWHERE_CONFIRMATION -> {
                    viewModel.logEvent("mark_as_external_ad_nevermind_tapped")
                    // This event reaches the finishEvents observer above, which dismisses the
                    // dialog.
                    viewModel.finishEvents.send(Unit)
                }
                else -> {}
            }
        }
        setMessageGravity(Gravity.START)
        // Runs only after the observers and click listeners are in place.
        viewModel.startSequence()

        // For example, unmarking audio 42 logs audio_id "42" with type "unmark_as_ad".
        val stringParams = mapOf(
                "audio_id" to audio.audioId.toString(),
                "type" to if (isMarkingAsAd) "mark_as_ad" else "unmark_as_ad"
        )
        Analytics.logEvent("mark_original_audio_as_ad_everywhere_modal", stringParams)
    }

    companion object
}
