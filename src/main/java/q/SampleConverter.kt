package q

import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.sqrt

/**
 * Microphone levels as the recording screens draw them: 16-bit PCM samples as fractions of full
 * scale, the level bands of speech, and the live level handed to the one view that listens
 * (written from its callers: WaveformOverlayView, AudioRecorderManager, which names it
 * AudioVisualizer).
 */
object SampleConverter {

    /** Level bands, as fractions of full scale. */
    enum class SampleFormat(val range: ClosedFloatingPointRange<Float>) {
        SILENCE(0f..0.01f),
        NORMAL_TALKING(0.01f..0.1f),
        LOUD_TALKING(0.1f..0.3f)
    }

    /** Takes the live level while the monitor is enabled. */
    fun interface VolumeListener {
        fun setVolume(volumeLevel: Float)
    }

    /** Forwards levels to [volumeListener] while enabled. */
    class VolumeMonitor {
        var enabled = false
            private set

        fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }

        fun publish(level: Float) {
            if (enabled) volumeListener?.setVolume(level)
        }
    }

    var volumeListener: VolumeListener? = null

    val volumeMonitor: VolumeMonitor? = VolumeMonitor()

    /** One 16-bit sample as a fraction of full scale. */
    @JvmStatic
    fun toFloat(sample: Short): Float = sample / 32768f

    /** The root mean square level of the 16-bit little-endian samples in [buffer]. */
    @JvmStatic
    fun averageLevel(buffer: ByteBuffer): Float {
        val samples = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN).apply { rewind() }
        var sum = 0.0
        var count = 0
        while (samples.remaining() >= 2) {
            val value = toFloat(samples.short)
            sum += value * value
            count++
        }
        return if (count == 0) 0f else sqrt(sum / count).toFloat()
    }
}
