/*
 * Reacts to the system download-complete broadcast by posting a notification titled with the
 * finished download's title, which opens the system downloads screen when tapped and then
 * dismisses itself. The work runs only while BaseActivity.currentActivity is non-null and is
 * wrapped in ActivityHelper.withActivity.
 */
package anchor.service.downloader

import util.ActivityHelper
import util.pendingIntentFlags
import anchor.BaseActivity
import android.app.DownloadManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import fm.anchor.android.R

class DownloadManagerBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
            // With no current activity, the broadcast is ignored and no notification is shown.
            BaseActivity.currentActivity?.let { baseActivity ->
                ActivityHelper.withActivity(baseActivity) {

                    val flags: Int = 0
                    // flags is zero, so a broadcast without an id extra queries download id 0.
                    val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, flags.toLong())
                    var episodeTitle: String? = null
                    val query = DownloadManager.Query().setFilterById(downloadId)
                    val cursor = (context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager)?.query(query)
                    // A null DownloadManager or an empty cursor skips the notification.
                    if (cursor?.moveToFirst() == true) {
                        val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TITLE)
                        episodeTitle = cursor.getString(columnIndex)

                        val intent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
                        val pIntent = PendingIntent.getActivity(context, 0, intent, pendingIntentFlags())

                        val notification = NotificationCompat.Builder(context, "DOWNLOAD_CHANNEL").apply {
                            setSmallIcon(R.drawable.encore_icon_spotify_logo)
                            setContentTitle(episodeTitle)
                            setContentText(context.getString(R.string.download_complete))
                            setPriority(NotificationCompat.PRIORITY_DEFAULT)
                            setContentIntent(pIntent)
                            setAutoCancel(true)
                        }
                        // Tagging with the title plus the fixed id 202 gives one notification per
                        // title; a repeated title replaces the earlier one.
                        NotificationManagerCompat.from(context).notify(episodeTitle, 202, notification.build())
                    }
                    // Closed whether or not a row was found.
                    cursor?.close()
                }
            }
        }
    }
}
