package anchor.view.home.builder

import anchor.view.dialogs.fragments.AlertDialogFragment

/**
 * A singleton responsible for dismissing the CSPR warning dialog.
 */
internal object CsprWarningDialogAction : (AlertDialogFragment) -> Unit {
    /**
     * Stateless, so one instance serves the positive button of every warning dialog.
     */
    override fun invoke(dialog: AlertDialogFragment) = dialog.dismiss()
}
