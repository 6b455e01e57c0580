package timestamps

import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException

/** Server time stamps (written from the activity feed's use). */
object TimeHelper {

    /** Epoch milliseconds of an ISO-8601 date-time (with an offset or a trailing Z), or null when it can't be read. */
    fun toMillis(timeStamp: String?): Long? {
        if (timeStamp.isNullOrBlank()) return null
        return try {
            OffsetDateTime.parse(timeStamp).toInstant().toEpochMilli()
        } catch (e: DateTimeParseException) {
            try {
                Instant.parse(timeStamp).toEpochMilli()
            } catch (e: DateTimeParseException) {
                null
            }
        }
    }
}
