package common

/** Cuts a string to at most [limit] characters (the traffic aggregator's URL keys). */
object StringLimiter {
    fun limit(limit: Int, input: String): String =
        if (input.length <= limit) input else input.substring(0, limit)
}
