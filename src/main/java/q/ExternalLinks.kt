package q

import android.content.Context
import util.UrlLauncher

/**
 * Opens a link outside the app (written from its callers); a website link opens in the browser
 * as a task of its own.
 */
fun Context.startExternalLink(url: String?, isWebsiteLink: Boolean = false) {
    UrlLauncher.launch(this, url, isWebsiteLink)
}
