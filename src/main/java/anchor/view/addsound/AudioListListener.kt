package anchor.view.addsound

import anchor.api.Track
import anchor.api.model.Audio

/**
 * Callbacks from an audio list for background track and library clip actions.
 */
interface AudioListListener {
    fun onDeleteBackgroundTrack()
    fun onBackgroundTrackSelected(track: Track)
    fun onDeleteLibraryAudioClick(audio: Audio)

    /** A row's add button: a background track row picks [track]; any other audio goes into an episode, and [onAdded] runs once it is in. */
    fun onAddAudioClick(audio: Audio, track: Track?, onAdded: () -> Unit)

    /** The retry button of an audio whose upload failed. */
    fun onRetryUploadClick(audio: Audio)
}
