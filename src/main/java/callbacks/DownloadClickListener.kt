/*
 * On a tap, queues a download of the finalize screen's preview image with the system
 * DownloadManager, which keeps a notification shown after completion.
 */
package callbacks

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.view.View
import anchor.view.coverarts.FinalizeCoverArtView

/** Saves the finalized cover art's preview image to the device's downloads. */
class DownloadClickListener(private val context: Context, private val view: FinalizeCoverArtView) : View.OnClickListener {
    override fun onClick(v: View?) {
        // With no preview URL yet, the tap does nothing.
        val url = view.previewUrl ?: return
        // The saved file is named after the URL's last path segment; a URL with no path falls back
        // to cover_art.png.
        val request = DownloadManager.Request(Uri.parse(url))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, Uri.parse(url).lastPathSegment ?: "cover_art.png")
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}
