package common

import anchor.util.StringUtils

/** The text with its \uXXXX and \NNN escapes decoded, or "" for null, as titles are shown. */
fun String?.toDisplayText(): String = StringUtils.decodeEscapes(this)
