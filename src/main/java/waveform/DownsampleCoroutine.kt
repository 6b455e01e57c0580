package waveform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * The work of a [WaveformJob] (written from its caller): off the main thread it reduces the
 * request's samples to one per pixel (the loudest of each pixel's share; [downsampled] when the
 * caller already has them), draws them into bitmaps at most the request's maxBitmapWidth wide, and
 * hands both to the job's callback on the main thread. A cancelled job hands nothing.
 */
class DownsampleCoroutine(
    private val waveformJob: WaveformJob,
    private val request: WaveformRequest,
    private val downsampled: List<Float>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val width = request.width
        val height = request.height
        if (width <= 0 || height <= 0) return
        val result = withContext(Dispatchers.Default) {
            val samples = downsampled ?: downsample(request.samples, width)
            ensureActive()
            val paint = Paint().apply {
                color = Color.parseColor("#D34CEF")
                strokeWidth = 1f
                style = Paint.Style.FILL_AND_STROKE
            }
            val chunk = request.maxBitmapWidth.coerceIn(1, MAX_BITMAP_WIDTH)
            val bitmaps = (0 until width step chunk).map { start ->
                ensureActive()
                val end = minOf(start + chunk, width)
                Bitmap.createBitmap(end - start, height, Bitmap.Config.ARGB_8888).also {
                    WaveformJob.drawArea(paint, Canvas(it), samples, start, end, width, height)
                }
            }
            samples to bitmaps
        }
        scope.ensureActive()
        waveformJob.onRendered(result.first, result.second)
    }

    companion object {
        private const val MAX_BITMAP_WIDTH = 4096

        /** [samples] reduced to [width] values, each the sample farthest from silence in its share. */
        fun downsample(samples: List<Float>, width: Int): List<Float> {
            if (samples.isEmpty()) return List(width) { 1f }
            return List(width) { column ->
                val from = (column.toLong() * samples.size / width).toInt()
                val to = maxOf(from + 1, ((column + 1).toLong() * samples.size / width).toInt()).coerceAtMost(samples.size)
                var loudest = samples[from.coerceAtMost(samples.size - 1)]
                for (i in from until to) {
                    if (WaveformJob.amplitude(samples[i]) > WaveformJob.amplitude(loudest)) loudest = samples[i]
                }
                loudest
            }
        }
    }
}
