package q

import anchor.util.StringUtils
import java.text.DateFormat
import java.util.Date

/** Counter texts of the legacy models (written from their callers). */
object CounterFormatter {

    /** A position in milliseconds as a clock: 6500 gives "0:06", 187000 gives "3:07". */
    fun format(millis: Long): String = StringUtils.formatClockDuration((millis / 1000).toInt())

    /** A count as the counters show it: 70 gives "70". */
    fun format(count: Int): String = count.toString()

    /** A reaction's text as drawn: its \\uXXXX escapes (emoji sent escaped) decoded. */
    fun format(text: String): String = StringUtils.decodeEscapes(text)

    /** Minutes since an event, as the relative time the app shows ("just now", "5m ago", ...). */
    fun formatMinutes(minutes: Int): String = StringUtils.formatRelativeTime(minutes)

    /** The time of day of epoch milliseconds as "HH:mm" in the device's time zone: "09:05". */
    fun formatTime(millis: Long): String = java.text.SimpleDateFormat("HH:mm", java.util.Locale.US).format(Date(millis))

    /** A time in epoch milliseconds as a date and time in the device's format. */
    fun formatDate(millis: Long): String =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(millis))

    /** The date and time put into a text whose placeholder takes it ("Publish on %s"). */
    fun formatDate(millis: Long, template: String): String = String.format(template, formatDate(millis))

    /** Cents as an amount of [currency], e.g. 1550 in USD gives "$15.50". */
    fun formatCents(cents: Int, currency: java.util.Currency): String =
        java.text.NumberFormat.getCurrencyInstance(java.util.Locale.US).also { it.currency = currency }.format(cents / 100.0)
}
