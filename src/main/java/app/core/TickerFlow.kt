package app.core

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits 0 after 3 seconds, then a value increased by 1 every 5 seconds.
 */
private suspend fun FlowCollector<Long>.collectTimer() {
    val initialDelayMs = TimeUnit.SECONDS.toMillis(3)
    var tick = 0L

    delay(initialDelayMs)
    emit(tick)

    // This never completes; it stops only when the collecting coroutine is cancelled.
    while (true) {
        tick++

        val intervalMs = TimeUnit.SECONDS.toMillis(5)
        delay(intervalMs)
        emit(tick)
    }
}
