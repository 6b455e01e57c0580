package engine

import anchor.api.model.Audio
import android.media.MediaPlayer

/**
 * The engine that plays one station audio for AudioStationPlayer on Android's MediaPlayer
 * (written from its callers): it plays the audio's sources one after another (one for a plain
 * audio, one a part for a composite one), reports start, buffering, failure and end through its
 * callbacks, and seeks and reports the position across all of them.
 */
abstract class PlayerEngine {
    var autoPlay = false
    var streamingAllowed = false
    var onLoadFailed: () -> Unit = {}
    var onStarted: () -> Unit = {}
    var onBuffering: (Audio, Boolean) -> Unit = { _, _ -> }
    var onFinished: (Audio) -> Unit = {}
    /** Called when the audio played to its end, and by a screen that stops it by hand. */
    var onStopped: (Audio) -> Unit = {}

    private var player: MediaPlayer? = null
    private var audio: Audio? = null
    private var sources: List<String> = emptyList()
    private var partIndex = 0
    /** Milliseconds of the parts before the current one. */
    private var partOffset = 0
    private var prepared = false
    private var startedOnce = false

    /** The files (or, when streaming, the URLs) to play in order. */
    protected abstract fun sourcesOf(audio: Audio, isStreaming: Boolean): List<String>

    fun currentAudio(): Audio? = audio

    val isPlaying: Boolean
        get() = try {
            prepared && player?.isPlaying == true
        } catch (e: IllegalStateException) {
            false
        }

    /** Milliseconds played from the audio's start. */
    val position: Int
        get() = partOffset + (if (prepared) (player?.currentPosition ?: 0) else 0)

    /** Milliseconds of the audio: the audio's own duration, else the loaded source's. */
    val duration: Int
        get() = audio?.getActualDuration()?.takeIf { it > 0 }
            ?: (partOffset + (if (prepared) (player?.duration ?: 0) else 0))

    /** Milliseconds of the audio loaded so far, as the player reports its buffering (the whole local file once prepared). */
    var bufferingPosition = 0
        private set

    /** Loads [audio] and, with autoPlay, starts it at [trackTime] milliseconds (or the start). */
    open fun play(audio: Audio, trackTime: Int?, isStreaming: Boolean) {
        this.audio = audio
        // Each new audio reports its start once (its later parts do not).
        startedOnce = false
        partOffset = 0
        sources = sourcesOf(audio, isStreaming && streamingAllowed)
        if (sources.isEmpty()) {
            onLoadFailed()
            return
        }
        load(0, trackTime ?: 0)
    }

    private fun load(index: Int, seekTo: Int) {
        releasePlayer()
        partIndex = index
        prepared = false
        val audio = audio ?: return
        bufferingPosition = partOffset
        player = MediaPlayer().apply {
            setOnPreparedListener { mp ->
                prepared = true
                if (!sources[index].startsWith("http")) bufferingPosition = partOffset + mp.duration
                if (seekTo > 0) mp.seekTo(seekTo)
                if (autoPlay) {
                    if (speed != 1f) mp.playbackParams = mp.playbackParams.setSpeed(speed)
                    mp.start()
                    if (!startedOnce) {
                        startedOnce = true
                        onStarted()
                    }
                }
            }
            setOnCompletionListener {
                if (partIndex + 1 < sources.size) {
                    partOffset += if (prepared) (player?.duration ?: 0) else 0
                    load(partIndex + 1, 0)
                } else {
                    onFinished(audio)
                    onStopped(audio)
                }
            }
            setOnBufferingUpdateListener { mp, percent ->
                bufferingPosition = partOffset + (if (prepared) mp.duration else 0) * percent / 100
            }
            setOnInfoListener { _, what, _ ->
                when (what) {
                    MediaPlayer.MEDIA_INFO_BUFFERING_START -> onBuffering(audio, true)
                    MediaPlayer.MEDIA_INFO_BUFFERING_END -> onBuffering(audio, false)
                }
                false
            }
            setOnErrorListener { _, _, _ ->
                releasePlayer()
                onLoadFailed()
                true
            }
        }
        try {
            player?.setDataSource(sources[index])
            player?.prepareAsync()
        } catch (e: Exception) {
            releasePlayer()
            onLoadFailed()
        }
    }

    private var speed = 1f

    /** Playback speed (1 is normal): applied to what plays now and to each later start. */
    fun setSpeed(value: Float) {
        speed = value
        val mp = player ?: return
        if (prepared && mp.isPlaying) mp.playbackParams = mp.playbackParams.setSpeed(value)
    }

    fun start() {
        autoPlay = true
        if (prepared) player?.let {
            if (speed != 1f) it.playbackParams = it.playbackParams.setSpeed(speed)
            it.start()
        }
    }

    fun pause() {
        if (isPlaying) player?.pause()
    }

    /** Halts playback where it is; start() resumes it, release() lets the player go. */
    fun stop() {
        autoPlay = false
        pause()
    }

    fun release() {
        releasePlayer()
        if (current === this) current = null
    }

    /** Moves [seconds] back (forward when negative). */
    fun seekBy(seconds: Int) = seekRelative(-seconds)

    /** Moves [seconds] forward (back when negative), within the loaded part. */
    fun seekRelative(seconds: Int) {
        val mp = player ?: return
        if (!prepared) return
        val target = (mp.currentPosition + seconds * 1000).coerceIn(0, maxOf(mp.duration, 0))
        mp.seekTo(target)
    }

    private fun releasePlayer() {
        player?.release()
        player = null
        prepared = false
    }

    companion object {
        /** The engine that plays now, stopped before another takes over. */
        @JvmStatic
        var current: PlayerEngine? = null
    }
}
