/*
 * Saves an audio to device storage after storage permission is granted, by one of two paths. If
 * the audio's upload job still holds local files, they are copied into a public directory and
 * announced to the media scanner. Otherwise the best-quality remote URL goes to the system
 * DownloadManager, which writes into the public Downloads directory. Enqueueing needs the
 * DownloadManager provider package to be enabled; if it is not, the user gets a dialog leading to
 * its settings. A missing URL or a disabled provider is logged to Crashlytics and shown as a toast
 * or a dialog.
 */
package anchor.service.downloader

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.annotation.StringRes
import anchor.BaseActivity
import anchor.api.model.Audio
import anchor.extensions.copyToPublicAnchorDirectory
import anchor.extensions.isPackageEnabled
import anchor.extensions.openAndroidSettingsActivity
import anchor.extensions.withAudioFileExtension
import anchor.permissions.requestStoragePermission
import anchor.view.dialogs.fragments.AlertDialogFragment
import com.crashlytics.android.Crashlytics
import fm.anchor.android.R
import java.io.File

object AudioDownloads {

    private const val DOWNLOAD_MANAGER_PACKAGE = "com.android.providers.downloads"

    fun downloadAudio(
            activity: BaseActivity,
            audio: Audio,
            audioTitle: String? = null
    ) {
        requestStoragePermission(activity) {
            // An explicit title wins over the display title; both paths then add the audio file
            // extension to the chosen title.
            val title = audioTitle ?: audio.getTitleForDisplay()
            val localFiles = audio.uploadJob?.localFiles
            // Local upload files take priority, so a locally recorded audio is copied instead of
            // being downloaded again.
            if (localFiles != null) {
                notifySavedFiles(activity, localFiles, title.withAudioFileExtension())
            } else {
                downloadBestQuality(activity, audio, title)
            }
        }
    }

    private fun downloadBestQuality(activity: BaseActivity, audio: Audio, audioTitle: String?) {
        val url = audio.getBestQualityAudioUrl()?.url

        if (url != null) {
            enqueueDownload(activity, url, audioTitle.orEmpty().withAudioFileExtension())
        } else {
            reportMissingAudioUrl(activity, audio)
        }
    }

    /**
     * The toast and the enqueue only happen when withDownloadManager finds a usable manager;
     * otherwise the disabled dialog appears and nothing is queued.
     */
    private fun enqueueDownload(activity: BaseActivity, url: String, fileName: String) = withDownloadManager(activity) { downloadManager ->
        showToast(activity, R.string.downloading_audio_message)

        downloadManager.enqueue(DownloadManager.Request(Uri.parse(url))
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .apply { allowScanningByMediaScanner() })
    }

    private fun withDownloadManager(activity: BaseActivity, function: (DownloadManager) -> Unit) {
        val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
        // Both conditions must hold; if either fails, the dialog is shown instead of calling
        // function.
        if (activity.isPackageEnabled(DOWNLOAD_MANAGER_PACKAGE) && downloadManager != null) {
            function(downloadManager)
        } else {
            showDownloadManagerDisabled(activity)
        }
    }

    private fun reportMissingAudioUrl(context: Context, audio: Audio) {
        val audioId = audio.audioId
        val exception = Throwable("Missing audioUrl for audio download (audioId: $audioId")

        Crashlytics.logException(exception)
        showToast(context, R.string.we_could_not_download_your_audio)
    }

    private fun showToast(context: Context, @StringRes message: Int) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private fun showDownloadManagerDisabled(activity: BaseActivity) {
        Crashlytics.logException(Throwable("Download Manager is not enabled"))

        AlertDialogFragment.Builder(activity).apply {
            setTitle(R.string.download_manager_disabled)
            setMessage(R.string.download_manager_disabled_message)
            setPositiveButtonText(R.string.enable)
        }.build().apply {
            // The positive button opens the system settings page for the provider package so the
            // user can enable it, then closes the dialog.
            setOnPositiveClickListener {
                activity.openAndroidSettingsActivity(DOWNLOAD_MANAGER_PACKAGE)
                it.dismissDialog()
            }
            show(activity.supportFragmentManager)
        }
    }

    private fun notifySavedFiles(activity: BaseActivity, files: List<String>, targetFileName: String) {
        // Blank paths are dropped; each remaining path is copied under the same target name and
        // broadcast so the media scanner indexes the copy.
        val savedFiles = files.filter { it.isNotBlank() }
        savedFiles.forEach { path ->
            val storedFile = File(path).copyToPublicAnchorDirectory(targetFileName)
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(storedFile))
            activity.sendBroadcast(intent)
        }
        // With no usable paths, nothing is copied and no toast is shown.
        if (savedFiles.isNotEmpty()) {
            showToast(activity, R.string.saved_audio_message)
        }
    }

}
