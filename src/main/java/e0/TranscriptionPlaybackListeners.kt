package e0

import android.view.View
import anchor.view.transcription.EditTranscriptionView

/** The transcription editor's start-over and rewind buttons (written from its calls). */

/** Stops playback and goes back to the first word. */
class StartOverClickListener(@Suppress("UNUSED_PARAMETER") kind: Int, private val view: EditTranscriptionView) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (view.audioPlayer.isPlaying) view.togglePlay()
        view.scrollToWord(0)
    }
}

/** Goes back [REWIND_SECONDS] seconds: in playback, and to the word then spoken. */
class RewindClickListener(private val view: EditTranscriptionView, @Suppress("UNUSED_PARAMETER") kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.didRewind = true
        if (view.audioPlayer.isPlaying) {
            view.audioPlayer.seekBy(REWIND_SECONDS)
        } else if (view.currentWord > 0) {
            val from = view.data.getOrNull(view.currentWord)?.from ?: return
            val target = view.data.indexOfLast { it.from <= from - REWIND_SECONDS }
            view.scrollToWord(maxOf(target, 0))
        }
    }

    companion object {
        const val REWIND_SECONDS = 5
    }
}
