package anchor.service.player

import android.content.Context

import com.google.android.exoplayer2.upstream.RawResourceDataSource

/**
 * Audio File Player Interface
 *
 * This interface model an audio file player.
 */
interface AudioFilePlayer {
    /**
     * The interface exposes no setter for the position; seekTo is its only way to move it.
     */
    val currentPosition: Int
    val duration: Int
    /**
     * Read-only here; start, pause and stop change it, and buffering is reported through
     * setBufferingListener instead.
     */
    val isPlaying: Boolean

    /**
     * This method is trigger to set the playback speed
     */
    fun setPlaybackSpeed(speed: Float)

    /**
     * This method is trigger to enabled/disable the looping mode
     */
    fun setLooping(loop: Boolean)

    /**
     * This method is trigger to set the resource id that the audio will played
     */
    @Throws(RawResourceDataSource.RawResourceDataSourceException::class)
    fun setResourceId(context: Context, resourceId: Int)

    /**
     * This method is trigger to set the file path that the audio will played
     */
    fun setDataSource(filePath: String)

    /**
     * This method is trigger to start the player
     */
    fun start()

    /**
     * This method is trigger to pause the player
     */
    fun pause()

    /**
     * This method is trigger to jump backward/forward audio in the specific position
     */
    fun seekTo(position: Int)

    /**
     * This method is trigger to set the left and right volume
     */
    fun setVolume(leftVolume: Float, rightVolume: Float)

    /**
     * This method is trigger to set the stream mode that the audio will be played
     */
    fun setAudioStream(stream: Boolean)

    /**
     * This method is trigger to prepare the audio source or player before start playing it later
     */
    fun prepare(onPreparedCallback: () -> Unit)

    /**
     * This method is trigger to stop the player
     */
    fun stop()

    /**
     * This method is trigger to release the player
     */
    fun release()
    
    /**
     * This method determines what will happen when the audio is finished playing
     */
    fun setOnCompletionListener(callback: () -> Unit)

    /**
     * This method is trigger to check whenever the player is in buffering state
     */
    fun setBufferingListener(callback: (Boolean) -> Unit)
}
