package extensions

import android.widget.TextView
import androidx.core.text.HtmlCompat

/** Shows [html] with its markup applied (bold, links, entities) rather than as plain text. */
fun TextView.setHtml(html: String?) {
    text = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
