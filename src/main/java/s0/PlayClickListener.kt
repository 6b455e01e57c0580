package s0

import android.view.View
import anchor.view.transcription.EditTranscriptionView

/** Play/pause of the transcription editor (written from its call; [kind] names the lambda it stood for). */
class PlayClickListener(@Suppress("UNUSED_PARAMETER") kind: Int, private val view: EditTranscriptionView) : View.OnClickListener {
    override fun onClick(v: View?) = view.togglePlay()
}
