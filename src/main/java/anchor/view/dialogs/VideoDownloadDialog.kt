/*
 * Lets the user pick a video rendition of an Audio and downloads it into the audio's video cache
 * behind a progress dialog. showDownloadOptions opens a picker, and the chosen option goes to
 * showDownloadProgress, which builds a non-cancelable AlertDialogFragment and calls startDownload.
 * startDownload runs the transfer on a background thread and posts progress, success and failure
 * back to the UI thread. Success dismisses the dialog and calls onTrimRequested. Failure turns the
 * button into a retry that reruns startDownload on the same fragment.
 */
package anchor.view.dialogs

import anchor.util.analytics.Analytics
import anchor.BaseActivity
import anchor.api.Video
import anchor.api.model.Audio
import anchor.api.network.ProgressNetworkInterceptor
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.dialogs.fragments.bottomsheetdialogs.SelectVideoDownloadDialog
import anchor.widget.SegmentedColoredBar
import anchor.widget.SegmentedColoredBar.Companion.setPercentage
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import di.Injector
import fm.anchor.android.R
import javax.inject.Inject
import okhttp3.OkHttpClient

class VideoDownloadDialog(var activity: BaseActivity, var audio: Audio) {
    @Inject lateinit var downloader: OkHttpClient
    @Inject lateinit var progressInterceptor: ProgressNetworkInterceptor

    init {
        // Injects downloader and progressInterceptor at construction, so both are ready before any
        // download starts.
        Injector.appComponent(activity).inject(this)
    }

    fun showDownloadOptions() {
        // An audio without videos shows nothing.
        val videos = audio.videos ?: return

        SelectVideoDownloadDialog.newInstance(videos.toList()).apply {
            onOptionClick = { it: SelectVideoDownloadDialog.Option ->
                Analytics.logEvent(
                    "video_sharing_option_tapped",
                    mapOf(
                        Pair("option", it.ratioName),
                        Pair("audio_id", audio.audioId?.toString() ?: "")
                    )
                )
                showDownloadProgress(it.video)
            }
        }.showDialog(activity.supportFragmentManager)
    }

    /**
     * Reuses the progress dialog rather than opening a new one: the positive button becomes a red
     * retry that restarts the download with the same view and fragment.
     */
    fun showError(contentView: View, video: Video, fragment: AlertDialogFragment) {
        fragment.apply {
            setPositiveButtonColor(ContextCompat.getColor(this@VideoDownloadDialog.activity, R.color.red_dialog_delete))
            setPositiveButtonTextColor(ContextCompat.getColor(this@VideoDownloadDialog.activity, R.color.text_white))
            setPositiveButtonText(this@VideoDownloadDialog.activity.getString(R.string.s_try_again))

            onPositiveClickListener = {
                startDownload(contentView, video, this)
            }
        }
    }

    fun showDownloadProgress(video: Video) {
        val contentView = LayoutInflater.from(activity).inflate(R.layout.video_download_dialog, null)

        val builder = AlertDialogFragment.Builder(activity).apply {
            setTitle(R.string.downloading_your_video)
            setPositiveButtonText(R.string.cancel_download)
            setPositiveButtonColor(R.color.lightButtonGrayColor)
            bundle.putInt("positive_button_text_color_res_id", R.color.text_gray)
            setNotCancelable()
        }

        val fragment = builder.build()
        fragment.setCustomView(contentView)
        fragment.showDialog(activity.supportFragmentManager)
        startDownload(contentView, video, fragment)
    }

    fun startDownload(contentView: View, video: Video, fragment: AlertDialogFragment) {
        // Each attempt gets its own flag, so a retry starts with a fresh one and a cancel from an
        // earlier attempt does not silence it. The flag is only written and read on the UI thread.
        var cancelled = false
        fragment.apply {
            setPositiveButtonText(this@VideoDownloadDialog.activity.getString(R.string.cancel_download))
            setPositiveButtonTextColor(ContextCompat.getColor(this@VideoDownloadDialog.activity, R.color.text_gray))
            setPositiveButtonColor(ContextCompat.getColor(this@VideoDownloadDialog.activity, R.color.lightButtonGrayColor))
            // Cancel dismisses the dialog and sets the flag; every posted callback then returns
            // early, so no progress, trim or error handling runs after dismissal.
            onPositiveClickListener = {
                it.dismiss()
                cancelled = true
            }
        }

        val progressBar = contentView.findViewById<SegmentedColoredBar>(R.id.progress_bar)
        progressBar.setPercentage(0)

        // The video must have a URL; otherwise the non-null assertion throws on the calling thread
        // before any download starts.
        val url = video.url!!
        val videoCachePath = audio.getVideoCachePath(video.ratio ?: "")

        // Downloads off the main thread; progress and results are posted back to the UI thread
        Thread {
            progressInterceptor.download(
                downloader,
                url,
                videoCachePath,
                { totalBytes: Long, totalBytesRead: Long ->
                    activity.runOnUiThread {
                        if (cancelled) {
                            return@runOnUiThread
                        }
                        // The percentage of bytes read is truncated, so 512 of 2048 bytes gives
                        // 0.25 × 100 = 25.
                        progressBar.setPercentage(((totalBytesRead.toDouble() / totalBytes.toDouble()) * 100).toInt())
                    }
                },
                {
                    activity.runOnUiThread {
                        if (cancelled) {
                            return@runOnUiThread
                        }
                        fragment.dismiss()
                        // Success hands control to whatever was assigned to onTrimRequested; the
                        // default does nothing.
                        onTrimRequested()
                    }
                },
                {
                    activity.runOnUiThread {
                        if (cancelled) {
                            return@runOnUiThread
                        }
                        showError(contentView, video, fragment)
                    }
                }
            )
        }.start()
    }

    /**
     * Called on the UI thread after a download that finished without being cancelled.
     */
    var onTrimRequested: () -> Unit = { }
}
