/*
 * Waits AssignTiming.delayMs, then schedules the value.
 */
package app.core

class DelayedAssignTask(
    private val scheduler: AssignScheduler,
    private val value: AssignValue,
    private val target: AssignTarget
) {
    suspend fun run() {
        val delay = AssignTiming.delayMs
        delayCoroutine(delay)
        scheduler.schedule(value)
        // Only after schedule returns is the value recorded as the target's pending value.
        target.pendingValue = value
    }
}
