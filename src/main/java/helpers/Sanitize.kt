package helpers

/** The text without surrounding blanks, or "" for null, as share texts print it. */
fun String?.sanitize(): String = this?.trim().orEmpty()
