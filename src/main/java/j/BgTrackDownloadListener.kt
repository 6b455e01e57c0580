package j

import anchor.api.Track
import anchor.service.TrackAudioLoader
import android.app.Activity
import java.io.File

/**
 * The answer to a background track's download on the trailer music screen (written from its
 * caller): once the track is saved it is mixed under [recording]; a failed download marks the
 * track failed.
 */
class BgTrackDownloadListener(
    private val compositor: TrackAudioLoader,
    private val activity: Activity,
    private val track: Track,
    private val recording: File
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            compositor.convertTrack(activity, track, recording)
        } else {
            compositor.state.value = TrackAudioLoader.LoadState.Failed(track)
        }
    }
}
