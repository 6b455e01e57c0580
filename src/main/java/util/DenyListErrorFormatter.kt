package util

import android.content.Context
import androidx.core.text.HtmlCompat
import fm.anchor.android.R

object DenyListErrorFormatter {
    /** The message shown when a question holds a deny-listed word; its markup may carry links. */
    fun format(context: Context): CharSequence =
        HtmlCompat.fromHtml(context.getString(R.string.qa_ask_question_deny_list_error), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
