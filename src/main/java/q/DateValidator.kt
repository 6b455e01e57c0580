package q

/** The poll date picker's check on a picked start: true when it is not after the current moment. */
object DateValidator {
    fun isValid(millis: Long): Boolean = millis <= System.currentTimeMillis()
}
