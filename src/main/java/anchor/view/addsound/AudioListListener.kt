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
}
