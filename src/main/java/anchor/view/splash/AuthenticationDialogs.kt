/*
 * Builds and shows the alert dialogs used around sign-in: a generic failure, a failed social
 * login, a missing Spotify account, a Spotify manage notice and a station the user does not own.
 * Each show method configures an AlertDialogFragment builder inside run, builds the dialog,
 * attaches any caller callback and shows it on the activity's support fragment manager. In the
 * generic, manage and station dialogs the callback runs before the dialog dismisses itself.
 * createErrorDialog is the exception: it returns a built dialog without showing it or attaching
 * listeners.
 */
package anchor.view.splash

import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.sim.SplashActivity

import androidx.fragment.app.FragmentActivity

import fm.anchor.android.R

object AuthenticationDialogs {

    /**
     * Shows the dialog at once and also returns it so the caller can keep a reference; onDismiss
     * defaults to a no-op and runs only when Close is pressed.
     */
    fun showGenericErrorDialog(
        fragmentActivity: FragmentActivity,
        onDismiss: (() -> Unit) = {}
    ): AlertDialogFragment {
        return AlertDialogFragment.Builder(fragmentActivity).run {
            setTitle(fragmentActivity.getString(R.string.something_went_wrong))
            setMessage(
                fragmentActivity.getString(
                    R.string.please_check_your_internet_connection_and_try_again
                )
            )
            setPositiveButtonText(fragmentActivity.getString(R.string.s_close))
            val dialog = build()
            // The callback runs before dismiss, so caller code still sees the dialog attached when
            // it reacts.
            dialog.onPositiveClickListener = { d ->
                onDismiss()
                d.dismiss()
            }
            dialog.showDialog(fragmentActivity.supportFragmentManager)
            // Because run is inline, this return leaves showGenericErrorDialog directly with the
            // already shown dialog.
            return dialog
        }
    }

    /**
     * Shows a single OK dialog and returns nothing; no positive click listener is attached, so the
     * OK button behaves as AlertDialogFragment does by default.
     */
    fun showUnableToLogInDialog(activity: FragmentActivity) {
        AlertDialogFragment.Builder(activity).run {
            setTitle(activity.getString(R.string.unable_to_log_in))
            setMessage(activity.getString(R.string.generic_social_error))
            setPositiveButtonText(activity.getString(R.string.s_ok))
            val dialog = build()
            dialog.showDialog(activity.supportFragmentManager)
        }
    }

    /**
     * Shows a dialog notifying the user that their Spotify account was not found
     *
     * Gives them two options:
     *  - Try a different log in method
     *  - Sign up for a new account
     */
    fun showSpotifyAccountNotFoundDialog(
        activity: FragmentActivity,
        onSignUpClicked: () -> Unit
    ) {
        AlertDialogFragment.Builder(activity).run {
            setTitle(activity.getString(R.string.account_not_found))
            setMessage(activity.getString(R.string.spotify_account_not_found_error))
            setPositiveButtonText(activity.getString(R.string.s_sign_up_now))
            setExternalButtonText(activity.getString(R.string.s_log_in_another_way))

            val dialog = build()
            // Sign up only invokes the callback here; unlike the other dialogs, this listener does
            // not dismiss the dialog itself.
            dialog.onPositiveClickListener = { onSignUpClicked() }
            dialog.onDismissListener = { d ->
                d.dismiss()
            }
            dialog.showDialog(activity.supportFragmentManager)
        }
    }

    fun showSpotifyManageDialog(
        activity: FragmentActivity,
        onConfirm: () -> Unit,
    ) {
        AlertDialogFragment.Builder(activity).run {
            setTitle(activity.getString(R.string.spotify_manage_title))
            setMessage(activity.getString(R.string.spotify_manage_message))
            setPositiveButtonText(activity.getString(R.string.got_it))
            val dialog = build()
            // Confirming runs onConfirm first and then closes the dialog.
            dialog.onPositiveClickListener = { d ->
                onConfirm()
                d.dismiss()
            }
            dialog.showDialog(activity.supportFragmentManager)
        }
    }

    /**
     * Shows a dialog telling the user the station is not theirs, and offers
     * to open it in the browser instead
     */
    fun showStationNotOwnedError(
        activity: FragmentActivity,
        stationName: String?,
        onOpenInBrowserClicked: () -> Unit
    ) {
        AlertDialogFragment.Builder(activity).run {
            setTitle(activity.getString(R.string.open_in_browser))
            // A null station name falls back to the localized untitled text before being formatted
            // into the message.
            setMessage(
                activity.getString(
                    R.string.open_in_browser_message,
                    stationName ?: activity.getString(R.string.s_untitled)
                )
            )
            setPositiveButtonText(activity.getString(R.string.open_in_browser_action))
            val dialog = build()
            dialog.onPositiveClickListener = { d ->
                onOpenInBrowserClicked()
                d.dismiss()
            }
            dialog.showDialog(activity.supportFragmentManager)
        }
    }

    /**
     * Builds but does not show the dialog and attaches no listeners, so the caller must wire the
     * buttons and display it.
     */
    fun createErrorDialog(
        activity: SplashActivity,
        title: String,
        message: String
    ): AlertDialogFragment {
        return AlertDialogFragment.Builder(activity).run {
            setTitle(title)
            setMessage(message)
            // Passes the string resource id straight to the builder instead of resolving it first
            // as the other methods do.
            setPositiveButtonText(R.string.s_close)
            build()
        }
    }
}
