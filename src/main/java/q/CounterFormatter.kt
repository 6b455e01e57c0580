package q

import anchor.util.StringUtils
import java.text.DateFormat
import java.util.Date

/** Counter texts of the legacy models (written from their callers). */
object CounterFormatter {

    /** A position in milliseconds as a clock: 6500 gives "0:06", 187000 gives "3:07". */
    fun format(millis: Long): String = StringUtils.formatClockDuration((millis / 1000).toInt())

    /** An audio's duration in milliseconds as a clock, as segment rows show it. */
    fun formatDuration(millis: Int): String = format(millis.toLong())

    /** A count as the counters show it: 70 gives "70". */
    fun format(count: Int): String = count.toString()

    /** A reaction's text as drawn: its \\uXXXX escapes (emoji sent escaped) decoded. */
    fun format(text: String): String = StringUtils.decodeEscapes(text)

    /** Minutes since an event, as the relative time the app shows ("just now", "5m ago", ...). */
    fun formatMinutes(minutes: Int): String = StringUtils.formatRelativeTime(minutes)

    /** The time of day of epoch milliseconds as "HH:mm" in the device's time zone: "09:05". */
    fun formatTime(millis: Long): String = java.text.SimpleDateFormat("HH:mm", java.util.Locale.US).format(Date(millis))

    /** A date in epoch milliseconds as the charts label it with the UTC flag on, as [formatUtc]. */
    fun formatDate(millis: Long): String = formatUtc(millis)

    /** The date and time, in the device's format, put into a text whose placeholder takes it ("Publish on %s"). */
    fun formatDate(millis: Long, template: String): String =
        String.format(template, DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(millis)))

    /** Cents as an amount of [currency], e.g. 1550 in USD gives "$15.50". */
    fun formatCents(cents: Int, currency: java.util.Currency): String =
        java.text.NumberFormat.getCurrencyInstance(java.util.Locale.US).also { it.currency = currency }.format(cents / 100.0)

    /** The number format of full counts ("12,345"). */
    val formatter: java.text.NumberFormat get() = java.text.NumberFormat.getIntegerInstance(java.util.Locale.US)

    /** A count in full up to [maxSize] ("12,345"), above it shortened: 1234567 gives "1.2M". */
    fun format(count: Number, maxSize: Int): String =
        if (kotlin.math.abs(count.toDouble()) <= maxSize) formatter.format(count)
        else abbreviate(count.toDouble())

    /** As [format], with "--" for an unknown count. */
    fun formatCount(count: Int?, maxSize: Int): String = count?.let { format(it, maxSize) } ?: "--"

    /** An amount of [currency] in cents, shortened above [limit] whole units: 1250 in USD gives "$12.50". */
    fun formatCurrency(value: Number, limit: Int, currency: java.util.Currency): String {
        val amount = value.toDouble() / 100
        return if (kotlin.math.abs(amount) <= limit) {
            java.text.NumberFormat.getCurrencyInstance(java.util.Locale.US).also { it.currency = currency }.format(amount)
        } else {
            currency.getSymbol(java.util.Locale.US) + abbreviate(amount)
        }
    }

    /** An amount of [currency] in cents, never shortened. */
    fun formatCurrency(value: Number, currency: java.util.Currency): String = formatCurrency(value, Int.MAX_VALUE, currency)

    private fun abbreviate(value: Double): String {
        val abs = kotlin.math.abs(value)
        val (scaled, suffix) = when {
            abs >= 1_000_000_000 -> value / 1_000_000_000 to "B"
            abs >= 1_000_000 -> value / 1_000_000 to "M"
            abs >= 1_000 -> value / 1_000 to "K"
            else -> value to ""
        }
        return java.text.DecimalFormat("0.#", java.text.DecimalFormatSymbols(java.util.Locale.US)).format(scaled) + suffix
    }

    /** A date in epoch milliseconds as the charts label it, in UTC: "March 5, 2024". */
    fun formatUtc(millis: Long): String =
        java.text.SimpleDateFormat("MMMM d, yyyy", java.util.Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(Date(millis))
}

/** This count as the counters show it, shortened above [maxSize] (written from its callers). */
fun Number.formatToString(maxSize: Int): String = CounterFormatter.format(this, maxSize)
