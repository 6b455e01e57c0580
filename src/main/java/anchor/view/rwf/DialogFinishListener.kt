/*
 * Dialog callback that only finishes the given RWF activity, whatever fragment it receives.
 */
package anchor.view.rwf

import anchor.view.dialogs.fragments.AlertDialogFragment

internal class DialogFinishListener(private val activity: RWFActivity) : (AlertDialogFragment) -> Unit {

    override fun invoke(fragment: AlertDialogFragment) {
        activity.finish()
    }
}
