/*
 * Turns an audio download request into a storage permission request, and the download action for
 * the request's URL and audio runs only through the callback passed as onGranted.
 */
package anchor.view.myprofile

import a.AppSetup
import a.DownloadPermissionCallback
import anchor.BaseActivity
import android.Manifest
import i.DownloadAudioAction

class AudioDownloadHandler(private val fragment: MyProfileFragment) :
  (MyProfileViewModel.AudioDownload) -> Unit {

  override fun invoke(value: MyProfileViewModel.AudioDownload) {
    // The cast throws ClassCastException unless the fragment's context is a BaseActivity.
    val activity = fragment.requireContext() as BaseActivity
    AppSetup.requestPermission(
      activity,
      Manifest.permission.WRITE_EXTERNAL_STORAGE,
      "download file",
      "storage",
      onGranted = DownloadPermissionCallback(
        DownloadAudioAction(
          value.url,
          value.audio,
          activity,
        )
      )
    )
  }
}
