/*
 * Turns a video URL into JPEG frames taken at fractions of the video's duration, center-cropped
 * and scaled to targetWidth by targetRatio pixels, and stored in the cache's extracted_frames
 * directory. extractWithCache reuses a complete set of frame files named from a hashed key;
 * otherwise it deletes any partial set and calls warmUp. warmUp reads the duration with one
 * retriever, then extractConcurrently opens a separate retriever for each timestamp on the IO
 * dispatcher, and crops and saves each frame. Errors come back as ExtractionFailed with a numeric
 * code rather than as exceptions.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class VideoFrameExtractor(
    private val context: Context,
    private val lock: PlaceholderImpl,
    private val targetRatio: Int,
    private val targetWidth: Int,
    private val extractionTimes: List<Number>,
) {
    /**
     * Reads the duration first because the target timestamps are fractions of it. If no duration
     * is available, the return inside let exits warmUp with code 5 before any frame is extracted.
     */
    suspend fun warmUp(videoUrl: String): VideoStatus {
        val startTime = System.currentTimeMillis()
        Logger.debug("Starting connection warm-up frame extraction for video: $videoUrl")

        return try {
            // Step 1: Get duration and convert timestamps in one operation
            val targetTimestamps = System.currentTimeMillis().let { warmUpTime ->
                val videoDuration = fetchDuration(videoUrl) ?: return ExtractionFailed(5)
                (System.currentTimeMillis() - warmUpTime).let { warmUpDuration -> Logger.debug("Connection warm-up completed in ${warmUpDuration}ms, duration: ${videoDuration}ms") }
                // Each extraction time is multiplied by the duration and rounded. For example, a
                // 120000 ms video with times 0.25 and 0.5 gives targets of 30000 and 60000 ms.
                extractionTimes.mapTo(ArrayList(extractionTimes.size)) { (videoDuration * it.toFloat()).roundToLong() }.also { timestamps -> Logger.debug("Target timestamps: ${timestamps.joinToString(", ")}ms") }
            }

            // Step 2: Concurrent extraction with proper resource management
            val results = System.currentTimeMillis().let { extractionTime ->
                extractConcurrently(videoUrl, targetTimestamps).also { (System.currentTimeMillis() - extractionTime).let { duration -> Logger.debug("Concurrent frame extraction completed in ${duration}ms") } }
            }

            ((System.currentTimeMillis() - startTime)).let { totalTime -> Logger.debug("Total warm-up extraction completed in ${totalTime}ms, extracted ${results.size} frames") }
            // Any non-empty list counts as success, so fewer frames than extractionTimes may be
            // returned; only zero frames gives code 4.
            if (results.isNotEmpty()) FramesExtracted(results) else ExtractionFailed(4)
        } catch (e: IllegalArgumentException) {
            // This branch comes before the general Exception branch, so an
            // IllegalArgumentException gets code 1 rather than 6.
            Logger.error("Invalid video URL: $videoUrl", e)
            ExtractionFailed(1)
        } catch (e: Exception) {
            Logger.error("Error in warm-up frame extraction: ${e.message}", e)
            ExtractionFailed(6)
        }
    }

    /**
     * Fetches the video duration and warms up the network connection.
     */
    fun fetchDuration(videoUrl: String): Long? {
        // Returns null both when any step throws and when the duration entry is missing or not a
        // whole number; warmUp and extractWithCache turn that null into code 5.
        val startTime = System.currentTimeMillis()
        // Declared outside try so that finally can release it; it stays null if the constructor
        // itself throws.
        var retriever: MediaMetadataRetriever? = null

        return try {
            retriever = MediaMetadataRetriever()
            // Step 1: Warm up network connection
            retriever.setDataSource(videoUrl, HashMap())
            val connectionTime = System.currentTimeMillis() - startTime
            Logger.debug("Network connection warm-up took: ${connectionTime}ms")

            // Step 2: Get duration (network already warmed up)
            val metadataTime = System.currentTimeMillis()
            // The duration metadata is a millisecond count in string form, and toLongOrNull maps a
            // missing or non-numeric value to null.
            val videoDurationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
            val metadataTimeElapsed = System.currentTimeMillis() - metadataTime
            Logger.debug("Video metadata extraction took: ${metadataTimeElapsed}ms, duration: ${videoDurationMs}ms")

            videoDurationMs
        } catch (e: Exception) {
            Logger.error("Error warming up connection: ${e.message}", e)
            null
        } finally {
            // The release is wrapped on its own, so a failure there is only logged and cannot
            // replace the duration or null already chosen.
            try {
                retriever?.release()
                Logger.debug("Warm-up retriever released")
            } catch (e: Exception) {
                Logger.warn("Error releasing warm-up retriever", e)
            }
        }
    }

    /**
     * Extracts frames concurrently using one retriever per frame.
     */
    suspend fun extractConcurrently(
        videoUrl: String,
        timestamps: ArrayList<Long>,
    ): List<ExtractedFrameInfo> {
        Logger.debug("Extracting ${timestamps.size} frames concurrently with separate retrievers")
        // coroutineScope waits for every async child. Each child catches its own exceptions and
        // yields null, so one failed timestamp does not abort the others.
        return coroutineScope {
            // Results keep the order of timestamps, and index goes into the file name, so frame i
            // lines up with extractionTimes[i] when the cache is read back.
            timestamps.mapIndexed { index, timestamp ->
                async(Dispatchers.IO) {
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setDataSource(videoUrl, HashMap())
                        // Timestamps are in milliseconds but getFrameAtTime takes microseconds, so
                        // 30000 ms becomes 30000000. OPTION_CLOSEST_SYNC returns the nearest sync
                        // frame, which may not be the exact time. A null frame or failed save
                        // yields null, which filterNotNull drops.
                        retriever.getFrameAtTime(timestamp * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)?.let { frame ->
                            saveFrame(cropToAspect(frame), index, videoUrl)?.let { path -> ExtractedFrameInfo(timestamp = timestamp, filePath = path) }
                        }
                    } catch (e: Exception) {
                        Logger.debug("Failed to extract frame at ${timestamp}ms: ${e.message}")
                        null
                    } finally {
                        try {
                            retriever.release()
                        } catch (e: Exception) {
                            Logger.warn("Error releasing MediaMetadataRetriever for timestamp ${timestamp}ms", e)
                        }
                    }
                }
            }.awaitAll().filterNotNull()
        }
    }

    /**
     * Saves a cropped frame bitmap to a file.
     */
    fun saveFrame(bitmap: Bitmap, index: Int, videoUrl: String): String? {
        // Returns the absolute path of the written JPEG, or null if any step throws. The name
        // depends only on index and the URL's cache key, so saving again overwrites the same file.
        return try {
            val startTime = System.currentTimeMillis()
            val directory = context.cacheDir.let { File(it, "extracted_frames") }
            if (!directory.exists()) {
                directory.mkdirs()
            }
            // The cache key is recomputed here from the query-stripped URL and the target size,
            // matching the names that extractWithCache and cleanupFrames look up.
            val frameFile = File(directory, frameFileName(index, cacheKey(videoUrl)))
            (System.currentTimeMillis() - startTime).let { latencyMs -> Logger.debug("File setup took: ${latencyMs}ms") }

            val writeStartTime = System.currentTimeMillis()
            // use closes the stream even if compress or flush throws, and the exception is then
            // caught below.
            FileOutputStream(frameFile).use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
                it.flush()
            }
            (System.currentTimeMillis() - writeStartTime).let { latencyMs -> Logger.debug("File write took: ${latencyMs}ms") }

            Logger.debug(
                buildString {
                    append("Saved frame to: ")
                    append(frameFile.absolutePath)
                    append(", Size: ")
                    append(frameFile.length())
                    append(" bytes, Dimensions: ")
                    append(bitmap.width)
                    append('x')
                    append(bitmap.height)
                    append(", Quality: 90%")
                }
            )
            frameFile.absolutePath
        } catch (exception: Exception) {
            Logger.error("Failed to save frame bitmap", exception)
            null
        }
    }

    /**
     * Crops the input bitmap to match the target aspect ratio, maintaining center cropping.
     */
    fun cropToAspect(bitmap: Bitmap): Bitmap {
        val (width, height) = bitmap.width to bitmap.height
        val bitmapRatio = width / height.toFloat()
        // target is the output's width-to-height ratio; for example, targetWidth 320 and
        // targetRatio 180 give about 1.778.
        val target = targetWidth / targetRatio.toFloat()
        val cropWidth: Int
        val cropHeight: Int

        // A wider source keeps its full height and trims the sides; otherwise it keeps its full
        // width and trims the top and bottom. For example, a 1920x1440 source (1.333) against
        // 1.778 keeps width 1920 and crops the height to 1080.
        if (bitmapRatio > target) {
            cropHeight = height
            cropWidth = (cropHeight * target).roundToInt()
        } else {
            cropWidth = width
            cropHeight = (cropWidth / target).roundToInt()
        }

        // Integer halving centers the crop, so the 1440 to 1080 case starts at y 180, and any odd
        // leftover pixel falls on the far edge.
        val (xOffset, yOffset) = (width - cropWidth) / 2 to (height - cropHeight) / 2
        val cropped = Bitmap.createBitmap(bitmap, xOffset, yOffset, cropWidth, cropHeight)
        // Scales to exactly targetWidth by targetRatio pixels, whatever the source size.
        val result = Bitmap.createScaledBitmap(cropped, targetWidth, targetRatio, true)
        // createBitmap may return the source itself when the crop covers the whole image;
        // recycling only a distinct copy leaves the caller's bitmap usable.
        if (cropped != bitmap) {
            cropped.recycle()
        }
        return result
    }


    /**
     * Returns cached frames only when every index has a file of at least 2048 bytes; any shortfall
     * deletes this key's frames and extracts again through warmUp.
     */
    suspend fun extractWithCache(videoUrl: String): VideoStatus {
        val startTime = System.currentTimeMillis()
        Logger.debug("Starting cache-aware frame extraction for video: $videoUrl")

        return try {
            // A hashing failure here is caught below and becomes code 6.
            val cacheKey = cacheKey(videoUrl)

            val directory = context.cacheDir.let { File(it, "extracted_frames") }
            Logger.debug("Cache key generated: $cacheKey for normalized URL: ${videoUrl.substringBefore('?')}")

            // Try to load frames from cache first
            if (directory.exists()) {
                val expectedCount = extractionTimes.size
                // lazy reads the duration at most once, and only when a valid cached file is
                // found; it still opens the video, because cached timestamps are recomputed from
                // the current duration.
                val videoDuration by lazy { fetchDuration(videoUrl) }
                val cachedFrames = (0 until expectedCount).mapNotNull { index ->
                    val cacheFile = File(directory, frameFileName(index, cacheKey))
                    Logger.debug("Checking cache file: ${cacheFile.absolutePath}, exists: ${cacheFile.exists()}, size: ${if (cacheFile.exists()) cacheFile.length() else 0L}")

                    if (cacheFile.exists() && cacheFile.length() >= 2048L) // At least 2KB for valid image
                        // If the duration cannot be read, the return inside mapNotNull exits the
                        // whole method with code 5 without trying extraction.
                        ExtractedFrameInfo(
                            timestamp = ((videoDuration ?: return ExtractionFailed(5)) * extractionTimes[index].toFloat()).roundToLong(),
                            filePath = cacheFile.absolutePath,
                        )
                    else {
                        null
                    }
                }

                // A partial set is never returned: with 3 of 4 files present, all of them are
                // deleted and all four are extracted again.
                if (cachedFrames.size == expectedCount) {
                    // All frames found in cache
                    val latency = System.currentTimeMillis() - startTime
                    Logger.debug("Cache hit for video: $videoUrl, loaded ${cachedFrames.size} frames in ${latency}ms")
                    return FramesExtracted(cachedFrames)
                }
                // Partial cache - clean up before extracting
                Logger.debug("Cache miss: found ${cachedFrames.size}/$expectedCount frames, cleaning up incomplete/corrupted frames")
                cleanupFrames(cacheKey)
            } else {
                Logger.debug("Cache directory does not exist, falling back to extraction")
            }
            Logger.debug("Cache miss for video: $videoUrl, falling back to extraction")
            // warmUp catches its own exceptions and reports failures through its own codes.
            warmUp(videoUrl)
        } catch (e: Exception) {
            Logger.error("Error during cache-aware extraction", e)
            ExtractionFailed(6)
        }
    }

    /**
     * Cleans up incomplete or corrupted frame files from cache.
     */
    fun cleanupFrames(cacheKey: String) {
        // Deletes only this key's files for the current extractionTimes indices, so frames of
        // other URLs or sizes stay. Failures are logged rather than thrown.
        try {
            val directory = context.cacheDir.let { File(it, "extracted_frames") }
            if (!directory.exists()) return
            extractionTimes.indices.forEach { index ->
                val cacheFile = File(directory, frameFileName(index, cacheKey))
                if (cacheFile.exists() && cacheFile.delete()) Logger.debug("Deleted corrupted/incomplete frame: ${cacheFile.absolutePath}")
            }

            Logger.debug("Cleanup completed for cache key: $cacheKey")
        } catch (exception: Exception) {
            Logger.error("Error during frame cleanup for cache key: $cacheKey", exception)
        }
    }

    /**
     * The query string is stripped first, so URLs that differ only in query parameters share
     * frames. The URL, targetWidth and targetRatio are joined with underscores, hashed with
     * SHA-256, and the first 12 hex characters are kept.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun cacheKey(videoUrl: String): String = videoUrl.substringBefore('?').let { normalizedUrl ->
        listOf(normalizedUrl, targetWidth, targetRatio).joinToString("_").toByteArray().let { payload ->
            MessageDigest.getInstance("SHA-256").digest(payload).let { digest ->
                digest.joinToString("") { "%02x".format(it) }.take(12)
            }
        }
    }

    companion object {
        /**
         * The single naming rule shared by saveFrame, the cache lookup and cleanupFrames, so all
         * three address the same files.
         */
        fun frameFileName(index: Int, cacheKey: String): String = "frame_${cacheKey}_$index.jpg"
    }
}
