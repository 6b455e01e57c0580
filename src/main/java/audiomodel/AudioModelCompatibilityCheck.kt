package audiomodel

import airbrush.VoiceAirbrushConfig
import android.content.Context
import anchor.service.prefs.UserPreferences
import anchor.util.voiceairbrush.IStreamProcessorProvider

/**
 * What AudioModelCompatibilityCheckerWorker checks the downloaded voice model with (written from
 * its use): the model, the preferences that keep the outcome, and the context whose cache holds
 * the file.
 */
class AudioModelCompatibilityCheck(val context: Context) {
    val checkerProvider: IStreamProcessorProvider = VoiceAirbrushConfig(context)
    val appPreferences = UserPreferences
}
