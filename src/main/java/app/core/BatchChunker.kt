/*
 * Reads messages from the source and groups them into batches of at most 100 items and 128000
 * estimated bytes. Each full batch goes to the collector, and a message too large for any batch is
 * dropped with a metric.
 */
package app.core

import java.util.ArrayList

class BatchChunker(
    private val source: MessageSource,
    private val limits: BatchLimits
) {

    suspend fun process(collector: BatchSink) {
        var chunk = ArrayList<FormattedRange<*, *>>()
        var bytes = 0
        val iterator = SourceIterator(source)
        while (iterator.hasNext()) {
            val item = iterator.next() as FormattedRange<*, *>
            val msg = item.second as Message
            // Estimated size: body, content bytes, a fixed 12 and every attribute's key and value
            var size = msg.body.length + msg.content.bytes.size + 12
            for (msgContent3 in msg.attributes) {
                size = size + (msgContent3.first as String).length + (msgContent3.second as ByteBlob).size()
            }
            // A message over 128000 bytes on its own could never fit in a batch, so it is counted
            // and skipped, and the current chunk is left unchanged.
            if (size > 128000) {
                limits.metrics.count(DropReason.MESSAGE_EXCEEDS_BATCH_BYTES)
            } else if ((bytes + size <= 128000) && chunk.size < 100) {
                bytes += size
                chunk.add(item)
            } else {
                // The item would break a limit, so the chunk is flushed and the item starts a new
                // one. For example, 127000 bytes already held plus an item of 2000 flushes, and
                // bytes becomes 2000.
                collector.emitBatch(chunk)
                chunk = arrayListOf(item)
                bytes = size
            }
        }
        // Flushes the last partial chunk. An empty source emits nothing.
        if (chunk.isNotEmpty()) {
            collector.emitBatch(chunk)
        }
    }
}
