package util

import java.text.DateFormat
import java.util.Date

/** Display times for the legacy models (written from their callers). */
object Logger {

    /** A time in epoch seconds, as the server sends creation times. */
    fun formatTime(epochSeconds: Int): String = formatTime(epochSeconds * 1000L)

    /** A time in epoch milliseconds, in the device's short date and time format. */
    fun formatTime(epochMillis: Long): String =
        DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(epochMillis))
}
