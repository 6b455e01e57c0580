package helpers

import anchor.util.StringUtils

/** Seconds as a clock duration, e.g. 187.4f gives "3:07" (written from its callers). */
fun Float.toTimeString(): String = StringUtils.formatClockDuration(toInt())
