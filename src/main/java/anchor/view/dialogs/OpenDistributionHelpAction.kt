/*
 * Dismisses the dialog, then opens the distribution help page through UrlLauncher, using the
 * manager's context.
 */
package anchor.view.dialogs

import anchor.view.dialogs.fragments.AlertDialogFragment
import util.UrlLauncher

private class OpenDistributionHelpAction(private val manager: PodcastDistributionDialogManager): (AlertDialogFragment) -> Unit {
    override fun invoke(dialog: AlertDialogFragment) {
        dialog.dismiss()
        UrlLauncher.openUrl(manager.context, "https://podcast-help.example/distribution")
    }
}
