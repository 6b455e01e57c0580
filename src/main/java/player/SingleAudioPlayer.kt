package player

import anchor.api.model.Audio
import android.media.MediaPlayer
import java.io.File

/**
 * Plays one audio at a time for the preview buttons (library clips, playlist songs): streams the
 * audio's URL, or plays its local or cached file, and reports prepare, play/pause, completion and
 * stop through its callbacks (written from its callers).
 */
class SingleAudioPlayer {

    private var mediaPlayer: MediaPlayer? = null

    /** The audio loaded in the player, or null when stopped. */
    var currentAudio: Audio? = null
        private set

    /** True from play() until the player is prepared. */
    var isBuffering: Boolean = false
        private set

    val isPlaying: Boolean
        get() = try {
            mediaPlayer?.isPlaying == true
        } catch (e: IllegalStateException) {
            false
        }

    var onAudioPrepared: ((Audio) -> Unit)? = null
    var onAudioCompleted: ((Audio) -> Unit)? = null
    var onPlayingStateChanged: ((Audio, Boolean) -> Unit)? = null
    var onStopped: ((Audio) -> Unit)? = null

    /** Stops whatever plays (here or in the shared player) and starts [audio]. */
    fun play(audio: Audio) {
        instance?.takeIf { it !== this }?.stop()
        stop()
        instance = this
        val source = audio.localFile?.absolutePath
            ?: audio.getCachePath().takeIf { it.isNotBlank() && File(it).exists() }
            ?: audio.getAudioUrl()
            ?: return
        currentAudio = audio
        isBuffering = true
        mediaPlayer = MediaPlayer().apply {
            setOnPreparedListener { player ->
                isBuffering = false
                onAudioPrepared?.invoke(audio)
                player.start()
                onPlayingStateChanged?.invoke(audio, true)
            }
            setOnCompletionListener {
                onAudioCompleted?.invoke(audio)
                stop()
            }
            setOnErrorListener { _, _, _ ->
                stop()
                true
            }
            try {
                setDataSource(source)
                prepareAsync()
            } catch (e: Exception) {
                this@SingleAudioPlayer.stop()
            }
        }
    }

    /** Plays [audio], reporting play/pause changes to [onStateChanged] and the start of playback to [onPrepared]. */
    fun play(audio: Audio, onStateChanged: (Audio, Boolean) -> Unit, onPrepared: (Audio) -> Unit) {
        onPlayingStateChanged = onStateChanged
        onAudioPrepared = onPrepared
        play(audio)
    }

    /** Milliseconds played of the loaded audio; 0 while nothing is prepared. */
    fun getCurrentTimeMs(): Int = if (isBuffering) 0 else try { mediaPlayer?.currentPosition ?: 0 } catch (e: IllegalStateException) { 0 }

    /** The loaded audio's length in milliseconds; 0 while nothing is prepared. */
    fun getAudioDuration(): Int = if (isBuffering) 0 else try { mediaPlayer?.duration ?: 0 } catch (e: IllegalStateException) { 0 }

    /** Pauses a playing audio or resumes a paused one. */
    fun togglePause() {
        val audio = currentAudio ?: return
        val player = mediaPlayer ?: return
        if (isBuffering) return
        if (player.isPlaying) player.pause() else player.start()
        onPlayingStateChanged?.invoke(audio, player.isPlaying)
    }

    /** Stops and releases the player; the audio that was loaded is reported through onStop. */
    fun stop() {
        val audio = currentAudio
        mediaPlayer?.let {
            try {
                it.stop()
            } catch (e: IllegalStateException) {
            }
            it.release()
        }
        mediaPlayer = null
        currentAudio = null
        isBuffering = false
        if (audio != null) {
            onPlayingStateChanged?.invoke(audio, false)
            onStop(audio)
        }
    }

    /** Reports that [audio] stopped playing. */
    fun onStop(audio: Audio) {
        onStopped?.invoke(audio)
    }

    companion object {
        /** The player that played last, shared by the screens that stop previews on leaving. */
        @JvmStatic
        var instance: SingleAudioPlayer? = null

        /** Stops the shared player and lets it go. */
        @JvmStatic
        fun releaseSinglePlayer() {
            instance?.stop()
            instance = null
        }
    }
}
