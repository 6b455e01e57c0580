package enhance

import airbrush.VoiceAirbrushConfig
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Whether the record screen can offer enhanced (voice-cleaned) audio (written from
 * CreationToolsFragment's use): the feature is switched on and the enhancement model is on the
 * device.
 */
class AudioEnhanceManager(private val config: VoiceAirbrushConfig) {

    val featureEnabled: LiveData<Boolean> = MutableLiveData(true)

    /** Read afresh each time, since the model's download may finish while the screen is open. */
    val modelDownloaded: LiveData<Boolean>
        get() = MutableLiveData(config.isEnhancedAudioAvailable())

    fun isAvailable(): Boolean = featureEnabled.value == true && config.isEnhancedAudioAvailable()
}
