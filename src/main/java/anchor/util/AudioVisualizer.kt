package anchor.util

import android.media.audiofx.Visualizer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.sqrt

/**
 * Sound levels for the wave views (written from its callers: the recorder's level meter and the
 * player's wave). A level is the RMS of 16-bit PCM samples as a fraction of full scale (0 to 1).
 */
object AudioVisualizer {

    /** Named bands of the level scale. */
    enum class VolumeLevel(val range: ClosedFloatingPointRange<Float>) {
        SILENCE(0f..0.01f),
        QUIET(0.01f..0.05f),
        NORMAL_TALKING(0.05f..0.2f),
        LOUD_TALKING(0.2f..0.5f),
    }

    /**
     * The monitor of the audio now playing (a platform visualizer on the player's session, which
     * needs RECORD_AUDIO), while one is attached; the wave switches it on while it listens.
     */
    var volumeMonitor: Visualizer? = null

    /** What takes the monitor's levels (the player's wave). */
    interface VolumeListener {
        fun setVolume(volumeLevel: Float)
    }

    /** The view that the monitor's levels go to. */
    var volumeListener: VolumeListener? = null

    /** The level of a buffer of 16-bit little-endian PCM samples, from its position to its limit; 0 when empty. */
    fun averageLevel(sample: ByteBuffer): Float {
        val buffer = sample.duplicate().order(ByteOrder.LITTLE_ENDIAN)
        val count = buffer.remaining() / 2
        if (count == 0) return 0f
        var sum = 0.0
        repeat(count) {
            val value = buffer.short / 32768.0
            sum += value * value
        }
        return sqrt(sum / count).toFloat()
    }
}
