// Stand-in for the on-device voice-enhancement model (a model file the app downloads and runs natively; no served
// package does this work): a plain noise gate, so that the app's check, recorder and mixes run on the JVM.
package standin

import anchor.util.voiceairbrush.IAudioModelStreamProcessor
import dd.AudioBuffer
import java.io.DataInputStream
import java.io.File
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

class VoiceModelStandIn(private val modelFile: File) : IAudioModelStreamProcessor {

    /**
     * Reads the model file (missing: an IOException; empty: an EOFException), then runs one second of a
     * 440 Hz sine wave through [process]: true when every sample comes back.
     */
    override fun testWithSineWave(): Boolean {
        DataInputStream(modelFile.inputStream()).use { it.readByte() }
        val sine = ShortArray(SAMPLE_RATE) { (sin(2 * PI * 440 * it / SAMPLE_RATE) * 8000).toInt().toShort() }
        return process(AudioBuffer(sine)).sumOf { it.samples.size } == sine.size
    }

    /** Samples quieter than the gate (about -40 dBFS) become silence; the rest pass unchanged. */
    override fun process(audioBuffer: AudioBuffer?): List<AudioBuffer> {
        audioBuffer ?: return emptyList()
        val out = ShortArray(audioBuffer.samples.size) { i ->
            val s = audioBuffer.samples[i]
            if (abs(s.toInt()) < GATE) 0 else s
        }
        return listOf(AudioBuffer(out))
    }

    private companion object {
        const val SAMPLE_RATE = 16000
        const val GATE = 328
    }
}
