/*
 * Click span that opens its URL with an ACTION_VIEW intent through the given context; the link
 * keeps the colour that ClickableSpan applies but loses its underline.
 */
package anchor.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class UrlClickSpan(private val url: String,
                   private val context: Context) : ClickableSpan() {

    override fun onClick(view: View?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data =
                Uri.parse(if (url.contains("://")) url else "http://$url")
        context.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
