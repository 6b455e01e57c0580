package e

import java.util.Calendar

/** Date checks of the legacy screens (written from their callers), in the device's time zone. */
object DateHelper {

    fun calendar(): Calendar = Calendar.getInstance()

    /** True when the time in epoch milliseconds is later than now. */
    fun isFuture(millis: Long): Boolean = millis > System.currentTimeMillis()

    /** True when the time in epoch milliseconds falls on today's date. */
    fun isToday(millis: Long): Boolean {
        val now = calendar()
        val then = calendar().apply { timeInMillis = millis }
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) &&
            now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
    }
}
