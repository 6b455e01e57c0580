/*
 * Handles the response to the remove request sent by MoneyAdapterConfirmRemoveSponsorship. It
 * either requests a campaign refresh and closes the dialog, or turns the dialog's button into a
 * retry.
 */
package anchor.view.myprofile.money

import anchor.view.dialogs.fragments.AlertDialogFragment
import androidx.core.content.ContextCompat
import fm.anchor.android.R
import retrofit2.Response

internal class MoneyAdapterDoRemoveSponsorship(
    private val adapter: MoneyAdapter,
    private val f: AlertDialogFragment
) : Function1<Response<Void>?, Unit> {
    override fun invoke(r: Response<Void>?) {
        if (r?.isSuccessful == true) {
            adapter.listener?.requestAdCampaignRefresh()
            f.dismiss()
        } else {
            f.setPositiveButtonLoading(false)
            f.setPositiveButtonColor(ContextCompat.getColor(adapter.context, R.color.red_dialog_delete))
            f.setPositiveButtonText("Unable to remove, retry?")
        }
    }
}
