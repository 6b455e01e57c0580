package anchor.service

import anchor.api.model.Audio
import anchor.api.model.Episode

/**
 * Interface for listening to audio playing events.
 */
interface AudioPlayerListener {

    /**
     * Called when audio player wants to start playing new episode.
     *
     * @param episode for which the audio is going to be played.
     * @param audio that is going to play.
     * @param startPosition from which to start playback.
     * @param totalTime of the episode's total audio length.
     */
    fun onAudioWillPlay(
        episode: Episode,
        audio: Audio,
        startPosition: Int,
        totalTime: Int
    )

    /**
     * Called when audio player started playing specific audio.
     *
     * @param episode for which the audio has started playing.
     * @param audio that has started playing.
     * @param currentPosition of the player.
     * @param totalTime of the episode's total audio length.
     * @param bufferPercentage of the `audio` that is already buffered in player.
     */
    fun onAudioStartedPlaying(
        episode: Episode,
        audio: Audio,
        currentPosition: Int,
        totalTime: Int,
        bufferPercentage: Int
    )

    /**
     * Called when audio player finished playing specific audio.
     *
     * @param episode for which the audio has finished playing.
     * @param audio that has finished playing.
     * @param currentPosition of the player.
     * @param totalTime of the episode's total audio length.
     */
    fun onAudioFinishedPlaying(
        episode: Episode,
        audio: Audio,
        currentPosition: Int,
        totalTime: Int
    )

    /**
     * Called when audio player paused a specific audio.
     *
     * @param episode for which the audio has paused.
     * @param audio that has paused.
     * @param currentPosition of the player.
     * @param totalTime of the episode's total audio length.
     * @param bufferPercentage of the `audio` that is already buffered in player.
     */
    fun onAudioPaused(
        episode: Episode,
        audio: Audio,
        currentPosition: Int,
        totalTime: Int,
        bufferPercentage: Int
    )

    /**
     * Called when there is an error with loading the audio.
     *
     * @param episode for which the audio failed to load.
     * @param audio that failed to load.
     */
    fun onAudioLoadingFailed(
        episode: Episode,
        audio: Audio
    ) {
    }

    /**
     * Called when audio starts or finishes buffering.
     *
     * @param episode for which the audio is buffering.
     * @param audio that is buffering.
     * @param isBuffering `true` if audio playback is in buffering state, `false` otherwise
     */
    fun onAudioBufferingEvent(
        episode: Episode,
        audio: Audio,
        isBuffering: Boolean
    ) {
    }

    /**
     * Called when station is set up to be played and is about to play its first episode.
     *
     * @param episode first episode that will be played.
     * @param audioCount number of audios to be played in this station.
     */
    fun onStationWillPlay(
        episode: Episode,
        audioCount: Int
    )

    /**
     * Called when station has finished playing all its episodes.
     *
     * @param lastPlayedEpisode from the station.
     */
    fun onStationCompleted(
        lastPlayedEpisode: Episode,
        nextEpisode: Episode?
    )

    /**
     * Called when station is deleted from a list after finishing playback on an episode.
     *
     * @param episode episode that was last to be played from the station.
     */
    fun onStationAutoDismissed(episode: Episode)

    /**
     * Called when player has reached end of the last episode, or reached end of last episode of the station and there
     * will not be next one to play.
     */
    fun onSessionEnd()

    /**
     * Called when the reactions count for the current session was changed.
     */
    fun onReactionCountChanged(reactionCount: Int)

    /**
     * Called when player starts loading station to play.
     */
    fun onLoadingStationToPlay(
        loadingStationSetId: Int,
        loadingStationName: String?,
        loadingStationImageUrl: String?
    )

    /**
     * We had error loading station to play
     */
    fun onLoadingStationError(errorMessageResId: Int)

    /**
     * Called when play mode was changed
     */
    fun onPlayBackModeChanged()

    /**
     * Called when playback countdown for next episode has started.
     *
     * @param durationMs representing the amount of countdown that will occur
     */
    fun onStartedCountdown(durationMs: Int)

    /**
     * Called when playback countdown for next episode has stopped.
     */
    fun onStoppedCountdown()

    object Checks {
        fun validateEpisodeAndAudio(episode: Episode, audio: Audio) {
        }

        fun checkEpisodeAndAudio(episode: Episode, audio: Audio) {
        }
    }
}
