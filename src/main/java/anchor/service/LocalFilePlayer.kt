package anchor.service

import android.media.MediaPlayer

/**
 * A MediaPlayer over one local file (written from its caller, the ad cue point editor): after
 * setDataSource, prepare(onPrepared) prepares it without blocking, and onCompletion runs when
 * playback reaches the end.
 */
class LocalFilePlayer : MediaPlayer() {

    var onCompletion: (() -> Unit)? = null

    init {
        setOnCompletionListener { onCompletion?.invoke() }
    }

    fun prepare(onPrepared: () -> Unit) {
        setOnPreparedListener { onPrepared() }
        prepareAsync()
    }
}
