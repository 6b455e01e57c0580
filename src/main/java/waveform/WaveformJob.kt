package waveform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * One waveform render (written from its callers): [job] runs a [DownsampleCoroutine], which hands
 * the samples downsampled to one per pixel and the bitmaps drawn from them to [onRendered] on the
 * main thread.
 */
class WaveformJob(val onRendered: (samples: List<Float>, bitmaps: List<Bitmap>) -> Unit) : CoroutineScope {

    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()

    /** The running render; cancelling it drops the render. */
    var job: Job? = null

    companion object {
        /**
         * Draws the columns [x] until [endX] of a render [width] pixels wide from its per-pixel
         * [samples], each a vertical line centred in [height] as long as the sample's distance
         * from silence; the first column is drawn at the canvas's 0.
         */
        @JvmStatic
        fun drawArea(paint: Paint, canvas: Canvas, samples: List<Float>, x: Int, endX: Int, width: Int, height: Int) {
            if (samples.isEmpty() || width <= 0) return
            val middle = height / 2f
            for (column in x until endX) {
                val index = (column.toLong() * samples.size / width).toInt()
                if (index !in samples.indices) break
                val half = amplitude(samples[index]) * middle
                val drawX = (column - x).toFloat()
                canvas.drawLine(drawX, middle - half, drawX, middle + half, paint)
            }
        }

        /** How far a stored sample (1 minus the PCM value) is from silence, from 0 to 1. */
        internal fun amplitude(sample: Float): Float = kotlin.math.abs(sample - 1f).coerceIn(0f, 1f)
    }
}
