/*
 * Maps the chosen download option to a mute flag and starts the trailer audio download for the
 * captured audio.
 */
package anchor.view.myprofile

import anchor.api.model.Audio
import anchor.view.dialogs.fragments.bottomsheetdialogs.SelectAudioDownloadOptionDialog

class DownloadOptionHandler(
  private val fragment: MyProfileFragment,
  private val audio: Audio,
) : (SelectAudioDownloadOptionDialog.Option) -> Unit {

  override fun invoke(downloadOption: SelectAudioDownloadOptionDialog.Option) {
    // Only WITHOUT_BACKGROUND_MUSIC gives true, so every other option keeps the background tracks
    // in the download.
    val muteBackgroundTracks = downloadOption == SelectAudioDownloadOptionDialog.Option.WITHOUT_BACKGROUND_MUSIC
    fragment.downloadTrailerAudio(audio, muteBackgroundTracks)
  }
}
