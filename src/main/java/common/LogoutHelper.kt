package common

import android.content.Context
import android.content.Intent
import anchor.service.prefs.UserPreferences

/**
 * Ends the signed-in session: clears the stored session and restarts the app at
 * its splash screen, which shows why the user was logged out when a reason is given.
 */
object LogoutHelper {

    /** The reason the splash screen reads from the intent extra [EXTRA_LOGOUT_REASON]. */
    enum class Reason { AccountDeletion, AccountDeletionPending }

    /** The reason as the screens that end a session name it. */
    enum class LogoutReason(val reason: Reason) {
        ACCOUNT_DELETION_COMPLETED(Reason.AccountDeletion),
        ACCOUNT_DELETION_PENDING(Reason.AccountDeletionPending),
    }

    const val EXTRA_LOGOUT_REASON = "intent_logout_reason"

    /** The legacy launcher activity, named so this helper does not depend on the screens. */
    private const val SPLASH_ACTIVITY = "anchor.view.sim.SplashActivity"

    @JvmStatic
    @JvmOverloads
    fun logout(context: Context, reason: LogoutReason? = null) {
        UserPreferences.logout()
        val intent = Intent().setClassName(context, SPLASH_ACTIVITY)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        if (reason != null) intent.putExtra(EXTRA_LOGOUT_REASON, reason.reason)
        context.startActivity(intent)
    }
}
