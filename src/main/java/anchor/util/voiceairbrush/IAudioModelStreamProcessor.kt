/*
 * Declares a processor mapping one nullable buffer to a list of buffers.
 */
package anchor.util.voiceairbrush

import dd.AudioBuffer
import java.io.IOException

interface IAudioModelStreamProcessor {
    @Throws(IOException::class)
    fun testWithSineWave(): Boolean
    fun process(audioBuffer: AudioBuffer?): List<AudioBuffer>
}
