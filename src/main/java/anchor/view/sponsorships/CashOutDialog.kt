package anchor.view.sponsorships

import anchor.api.SponsorshipsApi
import anchor.api.model.sponsorships.CashOutRequest
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.myprofile.money.common.WalletCupCtaType
import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import common.AuthTokenProvider
import fm.anchor.android.databinding.DialogCashOutBinding
import fm.anchor.android.R
import anchor.service.prefs.UserPreferences
import anchor.util.analytics.Analytics
import q.CounterFormatter
import java.util.Currency

/**
 * Confirmation dialog for cashing out the Stripe wallet balance, showing the balance, the payout
 * fee and what remains. The default gives the no-argument constructor that the system re-creates
 * it with; BaseDialogFragment.onCreate then dismisses it.
 */
class CashOutDialog(
    val stripeCashOut: WalletCupCtaType.StripeCashOut = WalletCupCtaType.StripeCashOut(0, 0, "", "", false)
) : AlertDialogFragment() {
    lateinit var dialogBinding: DialogCashOutBinding

    /**
     * Called only after a successful cash-out response, once the dialog has been dismissed.
     */
    var onCompleted: (() -> Unit)? = null

    override fun onDialogReady(alertDialog: AlertDialog, savedInstanceState: Bundle?) {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_cash_out, null, false)
        dialogBinding = DialogCashOutBinding.bind(view)

        setTitle(getString(R.string.wallet_stripe_cash_out_title))
        setMessageText(getString(R.string.wallet_stripe_cash_out_message), false)

        setPositiveButtonText(getString(R.string.wallet_stripe_cash_out_pos_button))
        setOnPositiveClickListener {
            Analytics.track("payout_button_tapped", emptyMap())
            // cash out request
            ApiManager.getApi(SponsorshipsApi::class.java)
                .requestCashOut(CashOutRequest(AuthTokenProvider.getAuthToken(UserPreferences.instance), false))
                .executeAsync {
                    // A null response is handled the same as an unsuccessful one.
                    if (it?.isSuccessful == true) {
                       // close the dialog and notify the listener
                       dialog?.dismiss()
                       onCompleted?.invoke()
                    } else {
                       setPositiveButtonLoading(false)
                       setPositiveButtonColor(Color.parseColor("#E54751"))
                       setPositiveButtonText(getString(R.string.wallet_stripe_cash_out_error_msg))
                    }
                }
            // The request completes later in the callback, so the spinner starts here, and the
            // failure branch turns it off.
            setPositiveButtonLoading(true)
        }

        // Setup copy
        val normalFee = stripeCashOut.normalPayoutProcessingFeeInCents
        // A null or empty currency falls back to US dollars so that Currency.getInstance always
        // gets a code; the wallet's code ("usd") is put in capitals, which the JVM's Currency requires.
        val currencyCode = stripeCashOut.currency.takeIf { it.orEmpty().isNotEmpty() }?.uppercase() ?: "USD"

        dialogBinding.payoutFees.text = StringBuilder("- ")
            .append(
                CounterFormatter.formatCents(
                    normalFee,
                    Currency.getInstance(currencyCode)
                )
            )
            .toString()

        val balanceInCents = stripeCashOut.balanceInCents
        dialogBinding.walletBalance.text = CounterFormatter.formatCents(
            balanceInCents,
            Currency.getInstance(currencyCode)
        )

        // The amount paid out is the balance minus the fee, e.g. 5000 - 250 = 4750 cents.
        dialogBinding.total.text = CounterFormatter.formatCents(
            balanceInCents - normalFee,
            Currency.getInstance(currencyCode)
        )

        dialogBinding.fundsAvailability.setText(R.string.funds_available_3_days)
        dialogBinding.cashOutDetails.visibility = View.VISIBLE

        // add dialog view
        addContentView(dialogBinding.root)
    }

}
