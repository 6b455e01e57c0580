package util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

/**
 * Opens web links from the legacy screens (written from its callers) in the browser or another
 * app that handles them.
 */
object UrlLauncher {

    /** Apps that take a bare link rather than a sentence around it. */
    val socialPackages = listOf("twitter", "facebook", "instagram", "snapchat", "linkedin")

    /** A plain-text share of [text], with [subject] for mail apps. */
    fun createIntent(text: String?, subject: String?): Intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
        subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
    }

    fun open(context: Context, url: String?) = launch(context, url, false)

    /** Opens a web page or, for a mailto: address, the mail app. */
    fun launchWebOrMail(context: Context, url: String?) = launch(context, url, false)

    fun openUrl(context: Context, url: String?, isExternal: Boolean = false) = launch(context, url, isExternal)

    /**
     * A web page the caller would show in an in-app web view; here it opens in the browser. The
     * tracking label names the screen in analytics.
     */
    fun openUrl(context: Context, url: String?, webViewEnabled: Boolean, trackingLabel: String?) =
        launch(context, url, !webViewEnabled)

    /** A link into another app (e.g. a custom-scheme link); false when no app handles it. */
    fun openAppUrl(context: Context, url: String?) = launch(context, url, true)

    /**
     * [isExternal] starts the viewer as a task of its own, apart from this app's back stack.
     * Returns false when the url is blank or nothing can open it.
     */
    fun launch(context: Context, url: String?, isExternal: Boolean): Boolean {
        if (url.isNullOrBlank()) return false
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (isExternal || context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            Log.w("UrlLauncher", "no app opens $url", e)
            false
        }
    }
}
