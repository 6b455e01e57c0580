package anchor.util.ratelimiters

/**
 * Class to throttle an action, that is to guarantee the callback is executed at most once within a
 * specific time interval.
 *
 * For example:
 * val throttler = Throttler(200)
 *
 * during X timeframe:
 * t = 0       -> throttler.throttle { executed }
 * t = 50      -> not executed
 * t = 100     -> not executed
 * t = 150     -> not executed
 * still running ...
 * t = 201     -> executed
 * t = 250     -> not executed
 * t = 275     -> not executed
 * still running ...
 * t = 410     -> executed
 */
class Throttler(private val intervalMillis: Int) {

    /**
     * Starting at 0 lets the first call always run.
     */
    var lastTime: Long = 0L

    fun throttle(callback: () -> Unit) {
        val now = System.currentTimeMillis()
        // The comparison is strictly greater. With intervalMillis = 200, a call exactly 200 ms
        // after the last run is skipped.
        if (now - lastTime > intervalMillis) {
            lastTime = now
            callback()
        }
    }
}
