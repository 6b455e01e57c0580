package airbrush

import android.content.Context
import java.io.File
import javax.inject.Inject

/**
 * Whether enhanced (voice-cleaned) audio can be offered: the enhancement model must have been
 * downloaded by AudioModelDownloadWorker (written from its callers).
 */
class VoiceAirbrushConfig @Inject constructor(private val context: Context) {
    fun isEnhancedAudioAvailable(): Boolean = File(context.cacheDir, MODEL_FILE_NAME).exists()

    companion object {
        /** The file AudioModelDownloadWorker writes. */
        const val MODEL_FILE_NAME = "voice_airbrushing.20220801.tflite.am1"
    }
}
