package anchor.util.ratelimiters

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.m0

/**
 * A class to debounce an action, that is to ignore a function until it remains unchanged for a
 * specific delay length.
 */
class Debouncer(private val delayMillis: Long) : CoroutineScope {

    /**
     * Callbacks run on the dispatcher from m0.c().
     */
    override val coroutineContext: CoroutineContext = m0.c()

    private var generation = 0L
    private var cancelled = false

    /**
     * Each call supersedes earlier pending ones. With delayMillis = 300, calls at t=0 and t=100
     * run only the second callback, at t=400.
     */
    fun debounce(callback: () -> Unit) = launch {
        cancelled = false
        val currentGeneration = ++generation
        delay(delayMillis)
        // A newer call raises generation, so the older coroutine wakes, sees a mismatch and
        // returns.
        if (currentGeneration == generation && !cancelled) {
            callback()
        }
    }
}
