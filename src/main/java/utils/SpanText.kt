package utils

import android.text.SpannableStringBuilder

/** The text as a spannable copy, keeping any spans it holds, so callers can add spans to it (written from its callers). */
fun CharSequence.wrapInSpan(): SpannableStringBuilder = SpannableStringBuilder(this)
