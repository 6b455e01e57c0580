package q

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** The text's HTML markup (bold, links, line breaks) as styled text (written from its callers). */
fun String.toStyledText(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
