/*
 * Plays raw audio resources with Android MediaPlayer, either as standalone players or through one
 * shared player that replaces the previous one. Both paths open the resource, pick an audio stream
 * from user preferences, map an optional volume onto a log curve, and prepare asynchronously.
 * Listeners then start playback. initialize must run first, because both paths read context.
 */
package anchor.service

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import anchor.service.prefs.UserPreferences
import kotlin.math.ln

@Suppress("MemberVisibilityCanBePrivate", "unused")
object AudioPlayer {
    lateinit var context: Context
    /**
     * Resource id of the shared player; pause sets it to 0 so AudioPlayerCompletionHandler stops
     * looping it.
     */
    var resourceId = 0
        private set
    var player: MediaPlayer? = null
        private set
    val defaultVolume = 50

    private var volumeBase = 100.0

    fun initialize(context: Context) {
        this.context = context
    }

    fun pause() {
        resourceId = 0
        player?.pause()
    }

    /**
     * Returns a separate player that is not stored in player; it starts itself once prepared and
     * releases itself on completion. An explicit audioStreamType overrides the preference check.
     */
    fun createPlayer(res: Int, forceAudioStream: Boolean = false, volume: Int? = null, audioStreamType: Int? = null, loop: Boolean = false): MediaPlayer {
        val result = MediaPlayer()
        val afd = context.resources.openRawResourceFd(res)
        result.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
        afd.close()
        result.setOnPreparedListener(AudioPlayerStartListener(result))
        result.setOnCompletionListener(AudioPlayerReleaseListener(result))
        audioStreamType?.let {
            result.setAudioStreamType(audioStreamType)
        } ?: run {
            if (!forceAudioStream && UserPreferences.playbackMode == UserPreferences.defaultPlaybackMode) {
                result.setAudioStreamType(AudioManager.STREAM_MUSIC)
            } else {
                result.setAudioStreamType(AudioManager.STREAM_VOICE_CALL)
            }
        }

        volume?.let {
            // We apply a log scale
            val log1 = ln(volumeBase - volume)
            val log2 = ln(volumeBase)
            // Example: volume 50 gives 1 - ln(50)/ln(100) ≈ 0.15, volume 90 gives 0.5, and volume
            // 0 gives 0.
            val scaledVolume = 1 - (log1 / log2).toFloat()
            result.setVolume(scaledVolume, scaledVolume)
        }

        result.isLooping = loop

        result.prepareAsync()
        return result
    }

    fun playResource(res: Int, forceAudioStream: Boolean = false, volume: Int? = null, loop: Boolean = false, completionHandler: (() -> Unit)? = null) {
        // Recorded so the completion handler loops only while this resource is still the current
        // one.
        resourceId = res
        // The old shared player is stopped and released before being replaced, so it is not left
        // playing.
        player?.stop()
        player?.release()
        player = MediaPlayer()
        player?.run {
            val afd = context.resources.openRawResourceFd(res)
            setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            afd.close()
            setOnPreparedListener(AudioPlayerStartOnPrepared)
            setOnCompletionListener(AudioPlayerCompletionHandler(loop, res, completionHandler))
            if (!forceAudioStream && UserPreferences.playbackMode == UserPreferences.defaultPlaybackMode) {
                setAudioStreamType(AudioManager.STREAM_MUSIC)
            } else {
                setAudioStreamType(AudioManager.STREAM_VOICE_CALL)
            }
            volume?.let {
                // We apply a log scale
                val log1 = ln(volumeBase - volume)
                val log2 = ln(volumeBase)
                val scaledVolume = (log1 / log2).toFloat()
                setVolume(1 - scaledVolume, 1 - scaledVolume)
            }
            prepareAsync()
        }
    }
}
