/*
 * Positive-button handler for the midroll help dialog: it opens the help article with the
 * adapter's context, then dismisses the dialog it was given.
 */
package anchor.view.myprofile.money

import anchor.view.dialogs.fragments.AlertDialogFragment
import util.UrlLauncher

internal class MoneyAdapterShowMidrollHelpDialog(
    private val adapter: MoneyAdapter
) : (AlertDialogFragment) -> Unit {
    override fun invoke(
        f: AlertDialogFragment
    ) {
        UrlLauncher.openUrl(
            adapter.context,
            "https://help.example/hc/articles/13271727185307"
        )
        f.dismiss()
    }
}
