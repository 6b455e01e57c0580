/*
 * Decides whether a media source can be played on this device and emits one CodecSupport with the
 * answer. Sources with the m3u8 extension count as supported at once. Sources ending in hevc or
 * h265 first need a hardware HEVC decoder, and without one the result is false. Every other case
 * asks a MediaMetadataRetriever for the frame at time 0. Any exception on the way is logged and
 * gives true.
 */
package app.core

import android.media.MediaCodecList
import android.media.MediaMetadataRetriever
import android.os.Build
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ProbeTarget.checkCodecSupport(
    source: MediaSource,
    collector: FlowCollector<CodecSupport>,
) {
    val result =
        try {
            run check@{
                val urlLower = source.url
                // The extension is the text after the last dot, or empty when there is no dot, and
                // it is lowercased before the compare: "a/b.M3U8" gives "m3u8" and returns true.
                val isHls = urlLower.substringAfterLast('.', "").lowercase() == "m3u8"
                if (isHls) return@check true

                val isHevc =
                    urlLower.substringAfterLast('.', "").lowercase() == "hevc" ||
                        urlLower.substringAfterLast('.', "").lowercase() == "h265"

                if (isHevc) {
                    val codecList = MediaCodecList(MediaCodecList.ALL_CODECS)
                    val hasDecoder =
                        codecList.codecInfos.any { codecInfo ->
                            !codecInfo.isEncoder &&
                                run {
                                    // From API 29 the codec reports hardware acceleration itself;
                                    // before that, names starting with omx.google. or c2.android.
                                    // are treated as software and skipped.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        codecInfo.isHardwareAccelerated
                                    } else {
                                        val name = codecInfo.name.lowercase()
                                        !name.startsWith("omx.google.") &&
                                            !name.startsWith("c2.android.")
                                    }
                                } && codecInfo.supportedTypes.any { it.equals("video/hevc", ignoreCase = true) }
                        }
                    // With no suitable decoder the frame probe is skipped entirely.
                    if (!hasDecoder) return@check false
                }

                var retriever: MediaMetadataRetriever? = null
                try {
                    retriever = MediaMetadataRetriever()
                    // An empty header map is passed along with the URL.
                    retriever.setDataSource(
                        urlLower,
                        HashMap<String, String>(),
                    )

                    val frame =
                        retriever.getFrameAtTime(
                            0,
                            MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
                        )

                    val supported = frame != null
                    // Only the frame's presence matters, so it is recycled right after the null
                    // check.
                    frame?.recycle()

                    supported
                } finally {
                    // Releasing in finally frees the retriever even when setDataSource or
                    // getFrameAtTime throws; the exception then reaches the outer catch and yields
                    // true.
                    retriever?.release()
                }
            }
        } catch (e: Exception) {
            AppLogger.d("Codec support check failed for ${source.url}", e)
            true
        }
    collector.emit(CodecSupport(result))
}
