package engine

import anchor.api.model.Audio

/** Plays a plain station audio from its cached file, or from its URL when streaming. */
class SingleAudioPlayer : PlayerEngine() {
    override fun sourcesOf(audio: Audio, isStreaming: Boolean): List<String> =
        listOfNotNull(if (isStreaming && !audio.isCached()) audio.getAudioUrl() else audio.getCachePath())

    /**
     * Plays [audio] from [trackTime] milliseconds at once, as the shared current player (a screen's
     * own preview; the station's engine, which AudioStationPlayer stops itself, is never current).
     */
    fun play(audio: Audio, trackTime: Int?) {
        autoPlay = true
        current = this
        play(audio, trackTime, false)
    }

    /** Milliseconds played. */
    fun currentPosition(): Int = position

    /** Milliseconds of the audio. */
    fun duration(): Int = duration

    companion object {
        /** The engine that plays now, stopped before another takes over. */
        @JvmStatic
        var current: PlayerEngine?
            get() = PlayerEngine.current
            set(value) {
                PlayerEngine.current = value
            }
    }
}
