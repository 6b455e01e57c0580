/*
 * Dismisses the email dialog, then calls the confirmation callback once the dismiss request is
 * made.
 */
package anchor.view.dialogs

import anchor.view.dialogs.fragments.AlertDialogFragment

private class EmailDialogDismissAction(private val onConfirm: () -> Unit): (AlertDialogFragment) -> Unit {
    override fun invoke(dialog: AlertDialogFragment) {
        dialog.dismiss()
        onConfirm()
    }
}
