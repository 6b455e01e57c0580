/*
 * Lets the upload, with the flag true, be passed as a no-argument callback.
 */
package anchor.view.episodes

/**
 * Calls [SetupPodcastActivity.uploadCoverArt]
 */
private class UploadCoverArtAction(private val activity: SetupPodcastActivity) : () -> Unit {
  override fun invoke() {
    activity.uploadCoverArt(true)
  }
}
