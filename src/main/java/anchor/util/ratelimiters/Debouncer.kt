package anchor.util.ratelimiters

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A class to debounce an action, that is to ignore a function until it remains unchanged for a
 * specific delay length.
 */
class Debouncer(dispatcher: CoroutineDispatcher, private val delayMillis: Long) : CoroutineScope {

    /** Callbacks run on the main thread unless a dispatcher is given. */
    constructor(delayMillis: Long) : this(Dispatchers.Main, delayMillis)

    /**
     * Callbacks run on the given dispatcher.
     */
    override val coroutineContext: CoroutineContext = dispatcher

    private var generation = 0L
    var cancelled = false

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
