/*
 * Pulls one frame near positionMs from sourceUri with MediaMetadataRetriever, crops it through the
 * processor, saves it and returns the position with the saved path. Each stage is timed and logged
 * under a 1-based frame number. Any exception is logged and turned into null, so callers get the
 * same null for an error and for a missing frame. The retriever is released in finally, and a
 * failure there is only logged, so it cannot replace the result.
 */
package app.core

import android.media.MediaMetadataRetriever

class FrameExtractor(
    private val processor: VideoFrameExtractor,
    private val frameIndex: Int,
    private val positionMs: Long,
    private val sourceUri: String
) {
    suspend fun extract(): ExtractedFrame? {
        val startTime = System.currentTimeMillis()
        // frameIndex is 0-based and goes to saveFrame as is, while logs show it plus one: index 0
        // logs as "frame 1".
        val frameNumber = frameIndex + 1
        LogTreeRegistry.defaultEntry.debug("Starting extraction for frame $frameNumber at ${positionMs}ms")
        var retriever: MediaMetadataRetriever? = null
        val savedPath: String? = try {
            val initStart = System.currentTimeMillis()
            retriever = MediaMetadataRetriever()
            retriever.setDataSource(sourceUri, HashMap())
            val initTime = System.currentTimeMillis() - initStart
            LogTreeRegistry.defaultEntry.debug("Frame $frameNumber retriever init took: ${initTime}ms (warmed connection)")
            val extractStart = System.currentTimeMillis()
            // getFrameAtTime takes microseconds, so 1500 ms becomes 1,500,000. OPTION_CLOSEST_SYNC
            // returns the nearest sync frame, which may not sit exactly at positionMs.
            val bitmap = retriever.getFrameAtTime(positionMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            if (bitmap == null) {
                // A null bitmap gives a null path, which is reported below as a failed extraction.
                null
            } else {
                val extractTime = System.currentTimeMillis() - extractStart
                LogTreeRegistry.defaultEntry.debug("Frame $frameNumber extraction took: ${extractTime}ms (${bitmap.width}x${bitmap.height})")
                val scaledStart = System.currentTimeMillis()
                val scaled = processor.cropToAspect(bitmap)
                val scaledTime = System.currentTimeMillis() - scaledStart
                LogTreeRegistry.defaultEntry.debug("Frame $frameNumber scaling took: ${scaledTime}ms")
                LogTreeRegistry.defaultEntry.debug("Frame $frameNumber dimensions: original(${bitmap.width}x${bitmap.height}) → scaled(${scaled.width}x${scaled.height})")
                val saveStart = System.currentTimeMillis()
                val path = processor.saveFrame(scaled, frameIndex, sourceUri)
                val saveTime = System.currentTimeMillis() - saveStart
                LogTreeRegistry.defaultEntry.debug("Frame $frameNumber saving took: ${saveTime}ms")
                // cropToAspect may hand back the same bitmap, so the original is recycled only
                // when it is a different object, and a shared one is recycled just once.
                if (bitmap != scaled) bitmap.recycle()
                scaled.recycle()
                path
            }
        } catch (e: Exception) {
            LogTreeRegistry.defaultEntry.error("Failed to extract frame $frameNumber at ${positionMs}ms", e)
            null
        } finally {
            // retriever is still null if the constructor threw, and release is then skipped.
            try {
                retriever?.release()
                LogTreeRegistry.defaultEntry.debug("Frame $frameNumber retriever released")
            } catch (e: Exception) {
                LogTreeRegistry.defaultEntry.warnWithCause(StringConcat.join(frameNumber, "Error releasing frame ", " retriever"), e)
            }
        }
        // A non-null path becomes an ExtractedFrame carrying the requested position. The total
        // time also covers releasing the retriever.
        return savedPath?.let {
            val totalTime = System.currentTimeMillis() - startTime
            LogTreeRegistry.defaultEntry.debug("Frame $frameNumber extracted in ${totalTime}ms: $it")
            ExtractedFrame(positionMs, it)
        } ?: run {
            val totalTime = System.currentTimeMillis() - startTime
            LogTreeRegistry.defaultEntry.warn("Frame $frameNumber failed to extract after ${totalTime}ms")
            null
        }
    }
}
