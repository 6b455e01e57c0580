/*
 * Disables the email dialog's positive button and asks its window, when there is one, to keep the
 * soft keyboard visible.
 */
package anchor.view.dialogs

import android.view.WindowManager

private class AddEmailSoftInputAction(private val manager: PodcastDistributionDialogManager.AddEmailDialogManager): () -> Unit {
    override fun invoke() {
        manager.alertDialogFragment.setPositiveButtonEnabled(false)
        manager.alertDialogFragment.dialog?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }
}
