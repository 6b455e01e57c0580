/*
 * Runs as a WorkManager worker that first puts itself in the foreground and then hands its work to
 * a coroutine scope. doDaggerWork creates a low-importance notification channel where the OS
 * supports channels, builds an ongoing local-only notification on it, and promotes the worker with
 * that notification. It then returns whatever the ClipWorkerCoroutine block yields.
 */
package com.spotify.s4p.clipsoptions.impl.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import app.core.BackgroundSubscriber
import app.core.ClipWorkerCoroutine
import app.core.ClipWorkerProvider
import app.core.Dispatcher3
import app.core.MixedHandler2
import app.core.MoshiProvider
import app.core.PushActionHandler
import kotlinx.coroutines.coroutineScope as withCurrentContext
import com.spotify.androidx.workmanager.CoroutineDaggerWorker
import com.spotify.s4p.clipsoptions.api.Status
import fm.anchor.android.R
import kotlinx.coroutines.channels.Channel

class ClipWorker(
    private val context: Context,
    private val notificationManager: PushActionHandler,
    workerParams: WorkerParameters,
) : CoroutineDaggerWorker(context, workerParams) {
    /**
     * Public lateinit, so it must be set from outside before its first read, or the read throws
     * UninitializedPropertyAccessException; the same holds for uploadTracker.
     */
    lateinit var clipUploader: Dispatcher3

    lateinit var uploadTracker: BackgroundSubscriber

    // --- State Properties ---
    private val status: Status by lazy(ClipWorkerProvider(this, 0))

    val progress by lazy(ClipWorkerProvider(this, 1))

    private val defaultDefault by lazy(MoshiProvider.INSTANCE)

    val error by lazy(ClipWorkerProvider(this, 2))

    private val mimeType = "video/mp4"
    /**
     * With unlimited capacity, sending never suspends waiting for room.
     */
    val eventChannel: Channel<Any> = Channel(Channel.Factory.UNLIMITED)

    override suspend fun doDaggerWork(): Result {
        val handler = notificationManager as MixedHandler2
        val notificationContext = handler.context as Context
        // Notification channels exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    "clip_upload_post_channel",
                    notificationContext.getString(R.string.s4c_notification_app_name),
                    NotificationManager.IMPORTANCE_LOW,
                )
            (handler.notificationManager as NotificationManager?)?.createNotificationChannel(channel)
        }
        val notification =
            NotificationCompat.Builder(notificationContext, "clip_upload_post_channel")
                .setContentTitle(notificationContext.getString(R.string.s4c_clip_upload_notification_title))
                .setTicker(notificationContext.getString(R.string.s4c_notification_app_name))
                .setSmallIcon(R.drawable.encore_icon_spotify_logo_16)
                .setLocalOnly(true)
                .setOngoing(true)
                .build()

        // The worker runs in the foreground while it does its work.
        val foregroundInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ForegroundInfo(3367, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
            } else {
                ForegroundInfo(3367, notification)
            }
        // The returned future is not awaited, so the scope below starts without waiting for the
        // promotion to finish.
        setForegroundAsync(foregroundInfo)

        // This is coroutineScope under an alias: it suspends until the block and every child it
        // launches finish, and the block's value becomes the worker's Result.
        return withCurrentContext(ClipWorkerCoroutine(this, null))
    }
}
