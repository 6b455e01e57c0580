package app.util

import anchor.api.model.paidSubscriptions.StripeAuthUrlResponse
import android.app.ProgressDialog
import android.content.Context
import retrofit2.Response
import util.UrlLauncher

/** The Stripe connect flow of the money tab (written from MoneyAdapter's calls). */
object StripeConnect {
    /** Called when a started Stripe flow completes; a new flow clears it first. */
    var completionListener: (() -> Unit)? = null
}

/**
 * Answers the Stripe auth-url request: closes [progressDialog] and opens the returned url; a failed
 * request only closes the dialog.
 */
class StripeAuthUrlCallback(
    private val progressDialog: ProgressDialog,
    private val context: Context
) : (Response<StripeAuthUrlResponse>?) -> Unit {
    override fun invoke(response: Response<StripeAuthUrlResponse>?) {
        progressDialog.dismiss()
        val url = response?.takeIf { it.isSuccessful }?.body()?.url ?: return
        UrlLauncher.openUrl(context, url, true)
    }
}
