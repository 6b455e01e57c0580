package anchor.widget

import anchor.api.model.Audio
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import fm.anchor.android.R
import extensions.inflate

/**
 * A view which contains a [PlayButton] on top of a progress loading indicator or a retry upload
 * button.
 *
 * You need to call [bindAudio] with the given [Audio] of the episode.
 *
 * Depending on its status we will show either progress, play or retry.
 */
class AudioStatusPlayButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val playButton: PlayButton
    val retryButton: View
    private val corruptedButton: View
    private val uploadProgress: View

    enum class State {
        PROGRESS,
        RETRY,
        CORRUPTED,
        PLAY
    }

    init {
        inflate(R.layout.audio_status_play_button, true)
        playButton = findViewById(R.id.play_button)
        retryButton = findViewById(R.id.retry_upload_button)
        corruptedButton = findViewById(R.id.corrupted_button)
        uploadProgress = findViewById(R.id.upload_progress)
    }

    /**
     * Each state shows exactly one of the four child views and hides the rest.
     */
    fun setState(state: State) {
        when (state) {
            State.PROGRESS -> {
                uploadProgress.isVisible = true
                playButton.isVisible = false
                retryButton.isVisible = false
                corruptedButton.isVisible = false
            }
            State.RETRY -> {
                uploadProgress.isVisible = false
                playButton.isVisible = false
                retryButton.isVisible = true
                corruptedButton.isVisible = false
            }
            State.CORRUPTED -> {
                uploadProgress.isVisible = false
                playButton.isVisible = false
                retryButton.isVisible = false
                corruptedButton.isVisible = true
            }
            State.PLAY -> {
                uploadProgress.isVisible = false
                playButton.isVisible = true
                retryButton.isVisible = false
                corruptedButton.isVisible = false
            }
        }
    }

    /**
     * You need to call this method for the view to function and show info about a particular [Audio]
     *
     * @param[audio] An [Audio] for the current episode.
     * @param[playAction] A callback invoked with the [State] resolved for the [audio].
     */
    fun bindAudio(audio: Audio?, playAction: (state: State) -> Unit) {
        // "waiting" and "started" show progress, and "failed" shows retry. Any other status, or a
        // null audio, shows play. CORRUPTED never comes from here and is set only through
        // setState.
        val state = when (audio?.audioTransformationStatus) {
            "waiting",
            "started" -> {
                State.PROGRESS
            }
            "failed" -> {
                State.RETRY
            }
            else -> {
                State.PLAY
            }
        }
        setState(state)
        // Called on every bind, after the views already show the resolved state.
        playAction(state)
    }
}
