package anchor.view.rwf

import androidx.lifecycle.Observer

/**
 * Shows the joint recording screen's dialogs (written from RWFActivity's use): one at a time, built
 * by [RWFDialogFactory]; null (a reconnect) only dismisses the one shown. Reconnecting's button
 * ends the call; the others close the screen, and a host whose recording ended goes back to the
 * main screen's library.
 */
class DialogEventObserver(private val activity: RWFActivity) : Observer<RWFViewModel.DialogEvent?> {
    override fun onChanged(value: RWFViewModel.DialogEvent?) {
        activity.alertDialog?.dismissDialog()
        val event = value ?: return
        val isHost = activity.viewModel.recordingManager.isHost
        val dialog = RWFDialogFactory(activity, isHost).createDialog(event)
        dialog.onPositiveClickListener = when (event) {
            RWFViewModel.DialogEvent.Reconnecting -> { fragment ->
                fragment.dismissDialog()
                activity.viewModel.recordingManager.disconnect()
            }
            RWFViewModel.DialogEvent.RecordingEnded -> DialogDismissListener(activity, isHost)
            else -> DialogFinishListener(activity)
        }
        activity.alertDialog = dialog
        dialog.showDialog(activity.supportFragmentManager)
    }
}
