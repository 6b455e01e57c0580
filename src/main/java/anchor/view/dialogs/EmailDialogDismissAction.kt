package anchor.view.dialogs

import anchor.view.dialogs.fragments.AlertDialogFragment

private class EmailDialogDismissAction(private val onConfirm: () -> Unit): (AlertDialogFragment) -> Unit {
    override fun invoke(p1: AlertDialogFragment) {
        // Dismisses first, so onConfirm runs after the dialog has closed.
        p1.dismiss()
        onConfirm()
    }
}
