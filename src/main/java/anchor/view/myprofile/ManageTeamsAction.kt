/*
 * Passes the sheet view model's manage-team link to UrlLauncher with a chooser, using the sheet's
 * context.
 */
package anchor.view.myprofile

import util.UrlLauncher

internal class ManageTeamsAction(private val sheet: PodcastShowSwitcherBottomSheet) : () -> Unit{
    override fun invoke() {
        sheet.viewModel.getManageTeamLink().let { url ->
            UrlLauncher.openUrl(sheet.requireContext(), url, withChooser = true)
        }
    }
}
