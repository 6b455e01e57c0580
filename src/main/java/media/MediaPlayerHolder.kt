package media

import anchor.AnchorApp
import android.media.MediaPlayer
import androidx.annotation.RawRes

/**
 * Plays the app's short sounds and background music from raw resources (written from its
 * callers). The shared player plays one sound at a time; a new sound replaces the previous one.
 */
object MediaPlayerHolder {

    /** The shared player of the last sound started on it, or null. */
    var mediaPlayer: MediaPlayer? = null
        private set

    /**
     * A player for the raw resource, started when [start] is set. A [fadeDuration] in
     * milliseconds raises the volume from silence over that time; [looping] repeats the sound.
     */
    fun create(@RawRes resId: Int, fadeDuration: Int? = null, looping: Boolean = false, start: Boolean = true): MediaPlayer? {
        val context = AnchorApp.appContext ?: return null
        val player = MediaPlayer.create(context, resId) ?: return null
        player.isLooping = looping
        if (start) {
            if (fadeDuration != null && fadeDuration > 0) fadeIn(player, fadeDuration)
            player.start()
        }
        return player
    }

    /**
     * Plays the sound. With [separatePlayer] it plays on a player of its own, released when it
     * ends, and leaves the shared player alone; otherwise it replaces the shared player's sound.
     */
    fun playSound(@RawRes resId: Int, separatePlayer: Boolean = false) {
        if (separatePlayer) {
            create(resId)?.setOnCompletionListener { it.release() }
        } else {
            playRawResource(resId)
        }
    }

    /** [playSound]; answers the shared player that now plays it (null with [separatePlayer]), so a caller can stop it. */
    fun playRaw(@RawRes resId: Int, separatePlayer: Boolean = false): MediaPlayer? {
        playSound(resId, separatePlayer)
        return if (separatePlayer) null else mediaPlayer
    }

    /** Plays the sound on the shared player, replacing what it played. */
    fun playRawResource(@RawRes resId: Int, fadeDuration: Int? = null) {
        mediaPlayer?.release()
        mediaPlayer = create(resId, fadeDuration)
    }

    /** Plays looping background music on the shared player. */
    fun playBackground(@RawRes resId: Int) {
        mediaPlayer?.release()
        mediaPlayer = create(resId, looping = true)
    }

    private fun fadeIn(player: MediaPlayer, duration: Int) {
        val steps = 10
        player.setVolume(0f, 0f)
        val handler = android.os.Handler(android.os.Looper.getMainLooper())
        for (step in 1..steps) {
            handler.postDelayed({
                runCatching { player.setVolume(step / steps.toFloat(), step / steps.toFloat()) }
            }, duration.toLong() * step / steps)
        }
    }
}
