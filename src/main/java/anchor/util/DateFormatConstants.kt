package anchor.util

/** The display forms of times that the API models show (written from their callers). */
class DateFormatConstants {

    /** Minutes elapsed, as the relative time the lists show ("just now", "5m ago"...). */
    fun formatElapsedTime(minutes: Int): String = StringUtils.formatRelativeTime(minutes)

    companion object {
        @JvmField
        val INSTANCE = DateFormatConstants()

        /** A time in epoch seconds, in the device's short date and time format. */
        fun formatEpochTime(epochSeconds: Int): String = util.Logger.formatTime(epochSeconds)

        /** This text with the words of [query] in [color] (the search results' form). */
        fun String.toHighlightedSpannable(query: String, color: Int): android.text.Spanned =
            StringUtils.highlightMatches(this, query, color)
    }
}
