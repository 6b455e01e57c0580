package deeplink

import android.content.Intent

/**
 * True when the intent opens a web link (a VIEW action with an http or https URI), as deep links
 * reach the app; the app's own sign-in callbacks (anchorfmspotify://) are handled on their own.
 */
fun Intent?.isDeepLink(): Boolean = this != null && action == Intent.ACTION_VIEW &&
    (data?.scheme == "http" || data?.scheme == "https")
