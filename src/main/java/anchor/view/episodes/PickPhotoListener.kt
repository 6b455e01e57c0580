/*
 * Receives the picked image URI and opens an upload dialog for the current episode; when the
 * dialog reports a chosen URI, SetPhotoUriListener reloads the episode through the view model.
 */
package anchor.view.episodes

import anchor.view.dialogs.episodeimageupload.EpisodeImageUploadDialog

import android.net.Uri

internal class PickPhotoListener(private val fragment: EpisodeDetailsFragment) : (Uri) -> Unit {

    override fun invoke(imageUri: Uri) {
        EpisodeImageUploadDialog()
            .apply {
                episodeId = fragment.episodeId
                this.imageUri = imageUri
                onUriSelected = SetPhotoUriListener(fragment)
            }
            .showDialog(fragment.parentFragmentManager)
    }
}
