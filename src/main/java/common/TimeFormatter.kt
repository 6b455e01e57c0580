package common

import anchor.util.StringUtils

/** Playback times as clock texts (written from the station player's use). */
object TimeFormatter {

    /** [seconds] (fractions dropped) as a clock: 6.5 gives "0:06", 187 gives "3:07". */
    fun formatSeconds(seconds: Float): String = StringUtils.formatClockDuration(seconds.toInt())
}
