package anchor.util

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import anchor.service.prefs.UserPreferences
import fm.anchor.android.R
import util.UrlLauncher

/**
 * Links out of the app from the legacy screens (written from their callers): web pages, an email
 * to support and the one-time prompt to rate the app.
 */
object SocialHelper {

    fun openUrl(context: Context, url: String?, isExternal: Boolean = false) {
        UrlLauncher.launch(context, url, isExternal)
    }

    /** Opens the mail app with a new message to [address]; does nothing when no app sends mail. */
    fun sendEmail(activity: Activity, address: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No mail app: nothing to open.
        }
    }

    /**
     * Asks once to rate the app in the store. Returns whether the prompt has been shown, now or
     * before, which the caller stores.
     */
    fun maybeShowRatingDialog(context: Context): Boolean {
        val shown = UserPreferences.sharedPreferences?.getBoolean("didShowRateDialogAfterPublishingEpisode", false) ?: false
        if (shown) return true
        AlertDialog.Builder(context)
            .setTitle(R.string.rate_app_title)
            .setMessage(R.string.rate_app_message)
            .setPositiveButton(R.string.rate_app_positive) { _, _ ->
                UrlLauncher.launch(context, "market://details?id=${context.packageName}", true)
            }
            .setNegativeButton(R.string.rate_app_not_now, null)
            .show()
        return true
    }
}
