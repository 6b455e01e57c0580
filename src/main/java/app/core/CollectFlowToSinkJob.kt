/*
 * Waits for one frame from the context's frame clock, then collects the source into the sink
 * without returning.
 */
package app.core

import kotlin.coroutines.coroutineContext

internal class CollectFlowToSinkJob(
    private val source: EventSink,
    private val sink: TaggedHolder,
) {
    suspend fun run(): Nothing {
        coroutineContext.frameClock().awaitFrame(FrameCallback(ResolvedTarget, 2))
        source.collect(SinkCollector(1, sink))
    }
}
