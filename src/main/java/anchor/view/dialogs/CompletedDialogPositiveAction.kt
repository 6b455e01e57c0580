/*
 * Dismisses the dialog, then runs the supplied action, so the action is called only after
 * dismissal is requested.
 */
package anchor.view.dialogs

import anchor.view.dialogs.fragments.AlertDialogFragment

class CompletedDialogPositiveAction(private val positiveButtonClickAction: () -> Unit): (AlertDialogFragment) -> Unit {
    override fun invoke(dialog: AlertDialogFragment) {
        dialog.dismiss()
        positiveButtonClickAction()
    }
}
