package q

/** Display texts with their arguments filled in (written from its callers). */
object TextFormatter {

    /** The text with its format arguments filled in; without arguments the text as it is. */
    fun format(text: CharSequence, vararg args: Any?): String =
        if (args.isEmpty()) text.toString() else String.format(text.toString(), *args)
}
