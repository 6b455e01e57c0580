package airbrush

import android.content.Context
import anchor.service.prefs.UserPreferences
import anchor.util.voiceairbrush.IAudioModelStreamProcessor
import anchor.util.voiceairbrush.IStreamProcessorProvider
import java.io.File
import javax.inject.Inject
import standin.VoiceModelStandIn

/**
 * Whether enhanced (voice-cleaned) audio can be offered: the enhancement model must have been
 * downloaded by AudioModelDownloadWorker (written from its callers) and found compatible by
 * AudioModelCompatibilityCheckerWorker.
 */
class VoiceAirbrushConfig @Inject constructor(private val context: Context) : IStreamProcessorProvider {
    fun isEnhancedAudioAvailable(): Boolean =
        File(context.cacheDir, MODEL_FILE_NAME).exists() && UserPreferences.isModelCompatible()

    /** The model in the downloaded file. */
    override fun get(): IAudioModelStreamProcessor = VoiceModelStandIn(File(context.cacheDir, MODEL_FILE_NAME))

    companion object {
        /** The file AudioModelDownloadWorker writes. */
        const val MODEL_FILE_NAME = "voice_airbrushing.20220801.tflite.am1"
    }
}
