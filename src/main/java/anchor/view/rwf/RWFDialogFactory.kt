/*
 * Turns RWFViewModel dialog events into AlertDialogFragment instances, picking host or guest
 * wording from the isHost flag fixed at construction. createDialog dispatches on the event to one
 * private builder per case. Each builder configures an AlertDialogFragment.Builder on the stored
 * context and returns its build result. Only FatalError supplies its own text; the other three
 * events use fixed string resources.
 */
package anchor.view.rwf

import anchor.view.dialogs.fragments.AlertDialogFragment

import android.content.Context

import fm.anchor.android.R

class RWFDialogFactory(private val context: Context, private val isHost: Boolean) {

    /**
     * The when is used as the return value and has no else branch, so a new DialogEvent case needs
     * its own branch here or this stops compiling.
     */
    fun createDialog(event: RWFViewModel.DialogEvent): AlertDialogFragment {
        return when (event) {
            RWFViewModel.DialogEvent.RecordingEnded -> buildRecordingEndedDialog()
            RWFViewModel.DialogEvent.Reconnecting -> buildReconnectingDialog()
            RWFViewModel.DialogEvent.UnableToReconnect -> buildUnableToReconnectDialog()
            is RWFViewModel.DialogEvent.FatalError -> buildFatalErrorDialog(event)
        }
    }

    private fun buildRecordingEndedDialog(): AlertDialogFragment {
        return AlertDialogFragment.Builder(context).apply {
            setTitle(R.string.s_youre_done_recording)
            setMessage(if (isHost) R.string.host_recording_finished_dialog_message else R.string.nice_job_that_sounded_great)
            setPositiveButtonText(R.string.ok_thanks)
        }.build()
    }

    private fun buildReconnectingDialog(): AlertDialogFragment {
        return AlertDialogFragment.Builder(context).apply {
            setTitle(R.string.trying_to_reconnect)
            setMessage(if (isHost) R.string.host_trying_to_reconnect_dialog_message else R.string.guest_trying_to_reconnect_dialog_message)
            showMessageProgress()
            // Hosts and guests get different button labels for the same action; the button is
            // coloured red below.
            setPositiveButtonText(if (isHost) R.string.disconnect_now_and_save else R.string.disconnect_now)
            setPositiveButtonColor(R.color.redColor)
        }.build()
    }

    private fun buildUnableToReconnectDialog(): AlertDialogFragment {
        return AlertDialogFragment.Builder(context).apply {
            setTitle(R.string.unable_to_reconnect)
            setMessage(if (isHost) R.string.host_unable_to_reconnect_dialog_message else R.string.guest_unable_to_reconnect_dialog_message)
            setPositiveButtonText(R.string.ok_thanks)
        }.build()
    }

    private fun buildFatalErrorDialog(event: RWFViewModel.DialogEvent.FatalError): AlertDialogFragment {
        return AlertDialogFragment.Builder(context).apply {
            // A null title becomes an empty string, while the message is passed through unchanged.
            setTitle(event.title ?: "")
            setMessage(event.message)
            setPositiveButtonText(R.string.ok_thanks)
        }.build()
    }
}
