/*
 * Reacts to each status reported by the accept-sponsorships flow on the profile screen: an error
 * opens an error dialog, success reloads the user and sponsorships, and any other status only
 * resets the button.
 */
package anchor.view.myprofile

import anchor.view.dialogs.fragments.DialogFactory
import anchor.widget.SaveButton
import core.AcceptSponsorshipsFlow
import fm.anchor.android.R

class ActivateSponsorshipsCallback(
    private val saveButton: SaveButton,
    private val fragment: MyProfileFragment
) : (AcceptSponsorshipsFlow.Status) -> Unit {
    override fun invoke(status: AcceptSponsorshipsFlow.Status) {
        // Runs before the status check, so the button label is reset for every status.
        saveButton.setIdleText(R.string.activate_now)
        when (status) {
            is AcceptSponsorshipsFlow.Status.Error -> {
                DialogFactory.createErrorDialog(fragment.requireContext(), status.error).show(fragment.parentFragmentManager)
            }

            AcceptSponsorshipsFlow.Status.Success -> {
                fragment.refreshUser()
                fragment.refreshSponsorships()
            }

            AcceptSponsorshipsFlow.Status.Other -> Unit
        }
    }
}
