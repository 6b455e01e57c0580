package common

import android.content.Context
import android.text.style.ClickableSpan
import android.view.View
import util.UrlLauncher

/** A tappable link in a text that opens its url (written from its callers); [isExternal] opens it as a task of its own. */
class LinkSpan(private val context: Context, private val url: String, private val isExternal: Boolean) : ClickableSpan() {
    override fun onClick(widget: View) {
        UrlLauncher.launch(context, url, isExternal)
    }
}
