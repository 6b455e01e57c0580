package anchor.view.myprofile

import anchor.BaseActivity
import anchor.view.dialogs.fragments.AlertDialogFragment
import android.content.Context
import fm.anchor.android.R

/** The money tab's information dialogs (written from MoneyAdapter's calls). */
object Alerts {
    /** Tells a user whose payouts are not enabled yet why the wallet can't be cashed out. */
    fun showDontHaveEnoughToCashOutDialog(context: Context) =
        showInfo(context, "How to cash out",
            "You can cash out once your wallet balance is enough for a payout and your Stripe account is set up.")

    internal fun showInfo(context: Context, title: CharSequence, message: CharSequence) {
        val dialog = AlertDialogFragment.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButtonText(R.string.got_it_thanks)
            .build()
        dialog.onPositiveClickListener = { it.dismissDialog() }
        dialog.show((context as BaseActivity).supportFragmentManager)
    }
}

/** Explains the wallet's pending amount (the money tab's pending-balance link). */
fun pendingDataWalletModal(context: Context) =
    Alerts.showInfo(context, "Pending balance",
        "Earnings are pending until the sponsor's payment clears; they then move to your balance.")
