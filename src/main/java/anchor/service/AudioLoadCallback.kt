/*
 * Handles the result of an audio load, and acts only while the bound audio is still the player's
 * current audio. Results for audio the player has moved past are dropped. On success it clears
 * buffering, tells listeners, and calls loadAudio again with false as the second argument, passing
 * on the end limit, play flag and onDone. On failure it marks the audio failed.
 */
package anchor.service

import anchor.api.model.Audio

class AudioLoadCallback(
    val audio: Audio,
    val limitLoadEnd: Int?,
    val play: Boolean,
    val onDone: () -> Unit
) : Function1<Boolean, Unit> {
    override fun invoke(loaded: Boolean) {
        if (loaded && AudioStationPlayer.getCurrentAudio() == audio) {

            // A successful load is ignored while a countdown is running or when loading is no
            // longer active.
            if (!AudioStationPlayer.isCountingDown() &&
                AudioStationPlayer.isLoadingActive()
            ) {

                AudioStationPlayer.setBuffering(false)
                for (listener in AudioStationPlayer.getListeners()) {
                    listener.onAudioBufferingEvent(
                        AudioStationPlayer.getCurrentEpisode()!!,
                        AudioStationPlayer.getCurrentAudio()!!,
                        false
                    )
                }
                AudioStationPlayer.loadAudio(
                    audio,
                    false,
                    limitLoadEnd,
                    play,
                    onDone
                )
            }
        } else if (!loaded &&
            AudioStationPlayer.getCurrentAudio() == audio &&
            !AudioStationPlayer.isCountingDown()
        ) {

            audio.setLoadingFailed(true)
            AudioStationPlayer.setBuffering(false)
            // Listeners hear of a failed load only for audio that is not cached.
            if (!audio.isCached) {
                for (listener in AudioStationPlayer.getListeners()) {
                    listener.onAudioLoadingFailed(
                        AudioStationPlayer.getCurrentEpisode()!!,
                        audio
                    )
                }
            }
        }
    }
}
