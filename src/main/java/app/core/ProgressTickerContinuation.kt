package app.core

suspend fun progressTickerContinuation(
    emitter: ScreenSource,
    period: Long,
    ticker: TickerState,
) {
    var current = ticker.position
    // Emits the position in thousands while the ticker runs.
    while (ticker.isRunning) {
        (emitter as ScreenChannel).offer(current / 1000)
        current += 1000f
        // The period is in nanoseconds; isRunning is checked again after each wait.
        delayCoroutine(durationFromNanos(period))
    }
}
