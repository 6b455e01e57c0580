/*
 * Repeatedly runs a poll step against the shared scheduler until a step reports that polling
 * should stop, picking each step's delay from the poll mode and whether the job is still active.
 */
package app.core

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.currentCoroutineContext

class ActiveStatePoller(
    private val pollMode: Int,
    private val job: Deferred<*>,
    private val interval: Int,
    private val fallbackInterval: Int,
    private val scheduler: StateFlowHolder
) {
    suspend fun run() {
        while (true) {
            // In the first mode the fallback interval is used once the job is no longer active
            val nextPoll = when (LongTagMapper.indexMap[Strings2.ordinalOf(pollMode)]) {
                1 -> {
                    if (job.isActive) interval else fallbackInterval
                }

                else -> {
                    interval
                }
            }
            // A delay of Int.MAX_VALUE runs the step through the context dispatcher with flag 0;
            // any other delay runs it in the current coroutine context with flag 1.
            val shouldContinue = if (nextPoll == Int.MAX_VALUE) {
                SampleParser.runInContextDispatcher(
                    PollStep(scheduler, nextPoll, 0)
                )
            } else {
                val currentContext = ContextLookup.fromContext(currentCoroutineContext())
                currentContext.runStep(PollStep(scheduler, nextPoll, 1))
            }
            if (!shouldContinue) break
        }
    }
}
