package enhance

import airbrush.VoiceAirbrushConfig
import javax.inject.Inject

/** Hands the record screens the enhancement state the injection graph builds (written from CreationToolsFragment's use). */
class EnhanceInjector @Inject constructor(voiceAirbrushConfig: VoiceAirbrushConfig) {
    val audioEnhanceManager = AudioEnhanceManager(voiceAirbrushConfig)
}
