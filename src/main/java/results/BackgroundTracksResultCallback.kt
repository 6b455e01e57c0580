package results

import anchor.service.recorder.AudioRecorderManager
import anchor.view.BackgroundTracksResult
import anchor.view.addsound.RecordFragment
import androidx.activity.result.ActivityResultCallback
import java.io.File

/**
 * Takes the track picked on the background tracks screen into the record screen's recorder; a
 * cancel (null) keeps the track it had (written from RecordFragment's use).
 */
class BackgroundTracksResultCallback(private val fragment: RecordFragment) :
    ActivityResultCallback<BackgroundTracksResult?> {
    override fun onActivityResult(result: BackgroundTracksResult?) {
        result ?: return
        fragment.recorderManager.backgroundTrack.value = AudioRecorderManager.BackgroundTrackState(
            trackId = result.trackId,
            track = result.trackName,
            downloadedFile = result.localFile.takeIf { it.isNotEmpty() }?.let { File(it) },
            url = result.url,
            leadInDuration = result.leadInDuration
        )
    }
}
