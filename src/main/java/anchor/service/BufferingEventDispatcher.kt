/*
 * Forwards buffering changes for the player's current audio to the player and its listeners.
 * Events for any other audio are dropped.
 */
package anchor.service

import anchor.api.model.Audio

object BufferingEventDispatcher : Function2<Audio, Boolean, Unit> {
    override fun invoke(
        audio: Audio,
        isBuffering: Boolean
    ) {

        if (audio == AudioStationPlayer.currentAudio) {
            // The player's buffering flag follows the event only while playing and is forced to
            // false when paused. Listeners still receive the raw value either way.
            if (AudioStationPlayer.isPlaying) {
                AudioStationPlayer.isBuffering = isBuffering
            } else {
                AudioStationPlayer.isBuffering = false
            }
            for (listener in AudioStationPlayer.listeners) {
                listener.onAudioBufferingEvent(
                    AudioStationPlayer.currentEpisode!!,
                    AudioStationPlayer.currentAudio!!,
                    isBuffering
                )
            }
        }
    }

}
