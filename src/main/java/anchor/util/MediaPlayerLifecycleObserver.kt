package anchor.util

import android.media.MediaPlayer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

/**
 * Plays back media and pauses or releases the player on [Lifecycle] events.
 */
class MediaPlayerLifecycleObserver : LifecycleObserver {

    /**
     * This flag is toggled on when [play] is called while the player is preparing. This allows
     * playback to start automatically as soon as the player is prepared.
     */
    private var playWhenReady = false

    /** Current playback state; null once the player has been released. */
    val playerState = MutableLiveData<PlayerState>()

    /**
     * Both callbacks only move the state to AWAITING_PLAY, so a finished or just-prepared player
     * is always ready for play().
     */
    private val player = MediaPlayer().apply {
        setOnPreparedListener {
            // Once the data source is prepared, the player is ready to play
            playerState.value = PlayerState.AWAITING_PLAY
            // The flag is cleared before play() runs. The state is already AWAITING_PLAY at that
            // point, so play() starts playback instead of setting the flag again.
            if (playWhenReady) {
                playWhenReady = false
                play()
            }
        }

        setOnCompletionListener {
            // Once we've finished playing, wait for the next play call
            playerState.value = PlayerState.AWAITING_PLAY
        }
    }

    private val isReadyToPlay: Boolean
        get() {
            // Null covers both the released player and one never loaded, so play() in either case
            // only sets playWhenReady.
            return playerState.value != null && playerState.value != PlayerState.PREPARING
        }

    /** The player itself, for screens that load and pause it directly. */
    val mediaPlayer: MediaPlayer
        get() = player

    /** [play]: starts now, or as soon as the player is prepared. */
    fun playIfReady() = play()

    val isPlaying: Boolean
        get() {
            return player.isPlaying
        }

    enum class PlayerState { PREPARING, PLAYING, AWAITING_PLAY }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Don't play the audio when the app is in the background.
        // The state only changes when something was playing.
        pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Destroy the player so the audio stops immediately.
        player.release()
        // Null marks the player as released. Later play() calls then only set playWhenReady.
        playerState.value = null
    }

    /**
     * Resets the player and triggers the prepare method on it to load the given URL
     * asynchronously.
     */
    fun load(url: String) {
        // Pausing first keeps the state consistent before the reset.
        pause()
        // MediaPlayer accepts setDataSource only after a reset on a player that was already used.
        player.reset()
        player.setDataSource(url)
        player.prepareAsync()
        // The state is set after prepareAsync returns. The prepared callback comes later and
        // replaces it with AWAITING_PLAY.
        playerState.value = PlayerState.PREPARING
    }

    /**
     * Plays the audio from the beginning if the player is in a state where it can be played. If
     * the player is in a state where it can't be yet, (i.e. still preparing) this call will
     * auto-start playback as soon as the player gets ready.
     */
    fun play() {
        if (isReadyToPlay) {
            // Every play starts from zero, so play() after pause() restarts the audio instead of
            // resuming.
            player.seekTo(0)
            player.start()
            playerState.value = PlayerState.PLAYING
        } else {
            // load() does not clear this flag, so a play request made before or during loading
            // carries over to the next prepared source.
            playWhenReady = true
        }
    }

    /** Pauses playback immediately. */
    fun pause() {
        if (player.isPlaying) {
            player.pause()
            playerState.value = PlayerState.AWAITING_PLAY
        }
    }

}
