/*
 * Submits the typed address by putting the manager into its loading state and sending the old and
 * new addresses to the server. The result goes to the manager's handler, which clears loading.
 */
package anchor.view.dialogs

import anchor.api.AnchorApi
import anchor.api.UpdateEmailRequest
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.view.dialogs.fragments.AlertDialogFragment

private class AddEmailSubmitAction(private val manager: PodcastDistributionDialogManager.AddEmailDialogManager): (AlertDialogFragment) -> Unit {
    override fun invoke(dialog: AlertDialogFragment) {
        manager.setLoading(true)

        val newEmail = manager.editText.text.toString()
        ApiManager.getApi(AnchorApi::class.java).updateEmailAddress(UpdateEmailRequest(manager.email, newEmail))
                .executeAsync(manager::handleUpdateEmailAddressResponse)
    }
}
