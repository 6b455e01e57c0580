/*
 * Defines the plays chart's date ranges, each with a string key, and derives millisecond bounds
 * from the device clock. ALL has no bounds.
 */
package anchor.view.myprofile.analytics

import android.text.format.DateUtils
import java.util.Calendar

enum class PlaysDateRange(
        private val value: String
) {
    WEEK("week"),
    MONTH("month"),
    THREE_MONTHS("3month"),
    ALL("all")
    ;

    fun getValue(): String = value

    /**
     * 86,400,000 ms fits in an Int. ALL returns null, as it does from the other getters.
     */
    fun getDayMillis() = when (this) {
        WEEK, MONTH, THREE_MONTHS -> DateUtils.DAY_IN_MILLIS.toInt()
        ALL -> null
    }

    fun getNowMillis() = when (this) {
        WEEK, MONTH, THREE_MONTHS -> getCurrentCalendar().timeInMillis
        ALL -> null
    }

    /**
     * Each call reads the clock again, so start and now taken from separate calls differ slightly.
     * Calendar clamps the day of the month when the earlier month is shorter.
     */
    fun getStartMillis() = when (this) {
        WEEK -> getCurrentCalendar().also { it.add(Calendar.WEEK_OF_YEAR, -1) }.timeInMillis
        MONTH -> getCurrentCalendar().also { it.add(Calendar.MONTH, -1) }.timeInMillis
        THREE_MONTHS -> getCurrentCalendar().also { it.add(Calendar.MONTH, -3) }.timeInMillis
        ALL -> null
    }

    private fun getCurrentCalendar() = Calendar.getInstance()

    companion object {
        // Uses an exact, case-sensitive match on the key, so "3month" gives THREE_MONTHS. A null
        // or unknown key returns null.
        fun findByValue(value: String?): PlaysDateRange? {
            values().forEach {
                if (it.getValue() == value) {
                    return it
                }
            }
            return null
        }
    }
}
