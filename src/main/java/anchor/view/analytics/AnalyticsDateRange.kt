package anchor.view.analytics

import java.util.Calendar

enum class AnalyticsDateRange(val key: String, private val expectedMinCount: Int?) {
    WEEK("week", 7),
    MONTH("month", 30),
    THREE_MONTHS("3month", 90),
    YEAR("year", 365),
    ALL("all", null);

    /**
     * Throws for ALL, which has no count, so callers must handle ALL first.
     */
    fun getExpectedMinCount(): Int {
        return expectedMinCount
            ?: throw IllegalArgumentException("AnalyticsDateRange must have a non-null expectedMinCount")
    }

    // End of the range: today at noon
    fun getEndTimeMillis(): Long? = when (this) {
        ALL -> null
        else -> {
            // Uses the device's default time zone and locale.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 12)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            calendar.timeInMillis
        }
    }

    // Start of the range: noon, the expected number of days back
    fun getStartTimeMillis(): Long? {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 12)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // ALL returns null here, never reaching getExpectedMinCount, which would throw.
        return when (this) {
            WEEK, MONTH, THREE_MONTHS, YEAR -> {
                // Example: for WEEK, the start is noon seven days before today's noon.
                calendar.add(Calendar.DAY_OF_YEAR, getExpectedMinCount() * -1)
                calendar.timeInMillis
            }
            ALL -> null
        }
    }

    /**
     * The span of one chart point in milliseconds: a day up to three months, a week for a year,
     * and none (the server's choice) for all time.
     */
    fun getInterval(): Int? = when (this) {
        WEEK, MONTH, THREE_MONTHS -> 24 * 60 * 60 * 1000
        YEAR -> 7 * 24 * 60 * 60 * 1000
        ALL -> null
    }

    companion object {
        /**
         * Gives null for a null or unrecognised key.
         */
        fun fromKey(key: String?): AnalyticsDateRange? = AnalyticsDateRange.values().find { it.key == key }
    }
}
