/*
 * Turns a thumbnail request into exactly one event. With a usable video, the extractor samples
 * fractions 0.1, 0.5 and 0.9, sized by the primary resource's layout height and width. A success
 * or a failure both lead to a Selected event for the thumbnail.
 */
package app.core

import com.spotify.s4p.episodesrepository.model.ThumbnailSelectionResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Extracts candidate frames from the episode video and emits them together with the
 * thumbnail selection. Emits [ThumbnailEvent.Idle] when there is no video to extract from.
 */
class ThumbnailSelectionCollector(
    private val request: ThumbnailRequest,
    private val resources: ResourceBundleHolder,
) {
    suspend fun collect(collector: FlowCollector<ThumbnailEvent>) {
        val loadedState = request as? ThumbnailRequest.Loaded
        if (loadedState == null) {
            collector.emit(ThumbnailEvent.Idle)
            return
        }

        val videoUrl = loadedState.thumbnail.videoFileUrl
        // A Loaded request with an empty or whitespace-only URL is treated the same as no loaded
        // request.
        if (videoUrl.isBlank()) {
            collector.emit(ThumbnailEvent.Idle)
            return
        }

        val widgetResources = resources.primary
        val videoFrameExtractor = VideoFrameExtractor(
            context = widgetResources.context,
            frameFractions = listOf(0.1f, 0.5f, 0.9f),
            cache = FrameCache(),
            count = widgetResources.layout.size.height(),
            width = widgetResources.layout.size.width(),
        )

        when (val result = videoFrameExtractor.extractWithCache(videoUrl)) {
            is ExtractionSuccess -> {
                collector.emit(ThumbnailEvent.Selected(loadedState.thumbnail, result.frames))
            }
            is ExtractionFailure -> {
                // Codes 1 to 6 map to names that are used only in the log line; any other code
                // logs as the text null.
                val errorType = when (result.code) {
                    1 -> "VIDEO_URL_INVALID"
                    2 -> "VIDEO_DOWNLOAD_FAILED"
                    3 -> "VIDEO_FORMAT_UNSUPPORTED"
                    4 -> "FRAME_EXTRACTION_FAILED"
                    5 -> "INSUFFICIENT_VIDEO_DURATION"
                    6 -> "UNKNOWN"
                    else -> "null"
                }
                LogTreeRegistry.defaultEntry.error("Frame extraction failed: $errorType")
                // A failure still emits Selected, with an empty frame list, so collectors get the
                // thumbnail either way.
                collector.emit(ThumbnailEvent.Selected(loadedState.thumbnail, emptyList()))
            }
        }
    }
}
