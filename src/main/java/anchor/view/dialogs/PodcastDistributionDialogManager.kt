/*
 * Runs the podcast distribution flow: it asks the server to syndicate a station and reports start,
 * success or failure to a RequestListener, shows a pending-distribution dialog, and manages the
 * dialog that collects a missing email address. In that nested manager, submitting turns loading
 * on. The response handler then turns it off and chooses among saved address, conflict and generic
 * error.
 */
package anchor.view.dialogs

import anchor.BaseActivity
import anchor.api.AnchorApi
import anchor.api.DistributionWarningsResponse
import anchor.api.UserIdOnlyRequest
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.api.model.user.User
import anchor.api.util.PreferenceHelper
import anchor.view.SimpleTextWatcher
import anchor.view.dialogs.fragments.AlertDialogFragment
import android.content.Context
import android.text.Editable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import fm.anchor.android.R
import retrofit2.Response
import anchor.service.prefs.UserPreferences
import anchor.util.StringUtils

class PodcastDistributionDialogManager(val context: Context) {

    /**
     * The context must be a BaseActivity, or the cast fails when the manager is built. The
     * activity supplies the fragment manager that shows dialogs.
     */
    val activity = context as BaseActivity

    /**
     * onRequestStarted comes before the request is sent, then onRequestFailure or
     * onRequestSuccessful from the response callback.
     */
    interface RequestListener {
        fun onRequestStarted()
        fun onRequestFailure()
        fun onRequestSuccessful(response: Response<DistributionWarningsResponse>)
    }

    /**
     * Asks the server to distribute the station's podcast (written from DistributionEventController's
     * use, as the syndicate request pieces of this class do it): [listener] hears the start, then the
     * success with the server's warnings, or the failure (no answer or an error status). The
     * contact address is the server's to use; it is not sent here.
     */
    fun distributePodcast(userId: String, stationId: Int, emailAddress: String?, listener: RequestListener) {
        listener.onRequestStarted()
        ApiManager.getApi(AnchorApi::class.java).requestPodcastSyndicate(stationId, UserIdOnlyRequest(userId))
            .executeAsync { response ->
                if (response != null && response.isSuccessful) {
                    listener.onRequestSuccessful(response)
                } else {
                    listener.onRequestFailure()
                }
            }
    }

    /** Tells the podcaster the distribution was requested and is pending. */
    fun showDistributionResult() {
        AlertDialogFragment.Builder(context)
            .setTitle(R.string.distribute_everywhere)
            .setMessage(R.string.pending_distribution_message)
            .setPositiveButtonText(R.string.s_ok_got_it)
            .build()
            .showDialog(activity.supportFragmentManager)
    }

    /**
     * The dialog view is inflated as soon as the manager is built. email is the current address
     * sent with each update, and onSuccess runs with the dialog as its receiver.
     */
    class AddEmailDialogManager(val context: Context, val email: String, val onSuccess: (AlertDialogFragment.() -> Unit)) {
        val view: View = View.inflate(context, R.layout.post_distribution_need_email_dialog, null)
        val editText: TextView = view.findViewById(R.id.editText)
        val errorMessageView: View = view.findViewById(R.id.errorMessageTextView)

        /**
         * Must be assigned before the text watcher or any status method runs; reading it earlier
         * throws UninitializedPropertyAccessException.
         */
        lateinit var alertDialogFragment: AlertDialogFragment

        // HTTP 409 Conflict
        val conflictCode = 409

        init {
            editText.addTextChangedListener(object: SimpleTextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The positive button is enabled only while the text passes
                    // StringUtils.isValidEmail, rechecked after every edit.
                    alertDialogFragment.setPositiveButtonEnabled(StringUtils.isValidEmail(s.toString()))
                }
            })
        }

        fun showStatus(@ColorRes color: Int, @StringRes stringId: Int) {
            val foregroundColor = ContextCompat.getColor(context, color)
            alertDialogFragment.setPositiveButtonColor(foregroundColor)
            alertDialogFragment.setPositiveButtonText(context.getString(stringId))
        }

        fun setLoading(isLoading: Boolean) {
            when (isLoading) {
                true -> alertDialogFragment.setPositiveButtonLoading(true)
                false -> alertDialogFragment.setPositiveButtonLoading(false)
            }

            // The field is locked while a request is in flight, so the submitted address cannot
            // change mid-request.
            editText.isEnabled = !isLoading
        }

        fun handleUpdateEmailAddressResponse(response: Response<User>?) {
            // A null response counts as unsuccessful; its code then compares as null, so it falls
            // to the generic error branch.
            val isSuccessful = response?.isSuccessful ?: false

            setLoading(false)

            when {
                isSuccessful -> {
                    PreferenceHelper.putString(UserPreferences.preferences, "EMAIL_ADDRESS", response?.body()?.emailAddress)
                    onSuccess(alertDialogFragment)
                }

                // For example, a 409 shows a purple update label, a red field border and the error
                // text. A 500 or no response shows a red retry label and the plain border, and
                // hides the error text.
                response?.code() == conflictCode -> {
                    showStatus(R.color.purpleColor, R.string.update)
                    editText.setBackgroundResource(R.drawable.edit_caption_red_border_bg)
                    errorMessageView.visibility = View.VISIBLE
                }

                else -> {
                    showStatus(R.color.redColor, R.string.unable_to_load_retry)
                    editText.setBackgroundResource(R.drawable.edit_caption_bg)
                    errorMessageView.visibility = View.GONE
                }
            }
        }
    }
}
