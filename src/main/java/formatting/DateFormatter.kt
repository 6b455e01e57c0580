package formatting

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {
    /** [millis] since the epoch, in the device's time zone, written with [pattern] (e.g. "MMM d"). */
    fun format(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /** Whether [millis] falls on today's date in the device's time zone. */
    fun isToday(millis: Long): Boolean = DateUtils.isToday(millis)
}
