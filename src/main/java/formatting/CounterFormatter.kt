package formatting

object CounterFormatter {
    /** Elapsed [seconds] as a clock, e.g. 0:42. */
    fun format(seconds: Int): String = anchor.util.StringUtils.formatClockDuration(seconds)

    /** A time left, counted in whole [unit]s. */
    data class Remaining(val amount: Long, val unit: Unit) {
        enum class Unit(val millis: Long) {
            MINUTES(60_000L),
            HOURS(3_600_000L),
            DAYS(86_400_000L),
        }
    }

    /**
     * [seconds] left in the largest unit up to [maxUnit] that holds at least one whole unit, else in
     * minutes (0 when less than a minute is left).
     */
    fun toRemaining(seconds: Long, maxUnit: Remaining.Unit): Remaining {
        val millis = seconds * 1000
        val unit = Remaining.Unit.values().filter { it <= maxUnit && millis >= it.millis }.maxOrNull()
            ?: Remaining.Unit.MINUTES
        return Remaining(millis / unit.millis, unit)
    }

    /** Seconds as a clock duration, e.g. 187 gives "3:07". */
    fun formatSeconds(seconds: Number): String = anchor.util.StringUtils.formatClockDuration(seconds.toInt())

    /** Milliseconds as a clock duration, e.g. 187400 gives "3:07". */
    fun formatMillis(millis: Long): String = formatSeconds(millis / 1000)
}
