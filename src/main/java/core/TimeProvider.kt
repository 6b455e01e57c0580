package core

import java.util.Date

/** The clock the milestones read (written from its callers). */
object TimeProvider {
    val currentDate: Date get() = Date()
}
