package nf

/** Rounds a percentage to the nearest whole number, halves up (37.5 gives 38). */
object PercentRounder {
    fun round(percent: Float): Int = Math.round(percent)
}
