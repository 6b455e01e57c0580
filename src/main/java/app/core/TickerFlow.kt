package app.core

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits 0 after 3 seconds, then a value increased by 1 every 5 seconds.
 */
private suspend fun FlowCollector<Long>.collectTimer() {
    val interval_3s = TimeUnit.SECONDS.toMillis(3)
    var count_1s = 0L

    delay(interval_3s)
    emit(count_1s)

    // This never completes; it stops only when the collecting coroutine is cancelled.
    while (true) {
        count_1s++

        val interval_5s = TimeUnit.SECONDS.toMillis(5)
        delay(interval_5s)
        emit(count_1s)
    }
}
