package q

import anchor.util.StringUtils

/** Counter texts of the legacy models (written from their callers). */
object CounterFormatter {

    /** A position in milliseconds as a clock: 6500 gives "0:06", 187000 gives "3:07". */
    fun format(millis: Long): String = StringUtils.formatClockDuration((millis / 1000).toInt())

    /** A count as the counters show it: 70 gives "70". */
    fun format(count: Int): String = count.toString()

    /** Minutes since an event, as the relative time the app shows ("just now", "5m ago", ...). */
    fun formatMinutes(minutes: Int): String = StringUtils.formatRelativeTime(minutes)
}
