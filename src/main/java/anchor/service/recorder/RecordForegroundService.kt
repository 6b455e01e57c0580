/*
 * Runs audio recording as a foreground service with an ongoing notification that opens the
 * creation screen and offers a stop action. The shared AudioRecorderManager lives in the companion
 * object and must be set before the service is created, because onCreate attaches the lifecycle
 * and session observers to its LiveData. onDestroy and onTaskRemoved detach those observers. The
 * stop action is delivered back to onStartCommand, which stops the session, swaps in a
 * recording-ended notification and stops the service.
 */
package anchor.service.recorder

import a.ClientInfo
import a.immutableFlag

import anchor.BaseActivity
import anchor.CreationActivity

import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import fm.anchor.android.R

import n.RecordingEndedAction
import n.RecordingLifecycleObserver
import n.RecordingSessionObserver

class RecordForegroundService : Service() {
  /**
   * Built lazily because baseContext is only usable once the service is attached. The explicit
   * component and the "fm.anchor.stop" action route a tap back to this service's onStartCommand.
   */
  @Suppress("DEPRECATION")
  private val stopActionPendingIntent =
      lazy {
        val intent =
            Intent("fm.anchor.stop").also {
              it.component = ComponentName(baseContext, RecordForegroundService::class.java)
            }

        PendingIntent.getService(
            baseContext, -1890207500, intent, immutableFlag())
      }

  private val lifecycleObserver = RecordingLifecycleObserver(this)
  private val liveDataObserver = RecordingSessionObserver(this)

  /**
   * Builds a back stack from the intent's parent activities, so pressing back from the opened
   * screen leads to its parents. FLAG_CANCEL_CURRENT replaces any earlier pending intent with
   * request code 0, which both notifications use.
   */
  private fun Intent.createPendingIntent(): PendingIntent? {
    val taskStackBuilder = TaskStackBuilder.create(this@RecordForegroundService)
    taskStackBuilder.addNextIntentWithParentStack(this)

    return taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_CANCEL_CURRENT or immutableFlag())
  }

  /**
   * Being ongoing, the notification cannot be swiped away while recording. setOnlyAlertOnce keeps
   * later updates from alerting again.
   */
  @Suppress("DEPRECATION")
  private fun buildRecordingNotification(): NotificationCompat.Builder {
    // Create an intent that will act as the action once the notification is tapped.
    val contentIntent = CreationActivity.newIntent(this@RecordForegroundService, 1)

    return NotificationCompat.Builder(this@RecordForegroundService, "MEDIA_CHANNEL")
        .setSmallIcon(R.drawable.encore_icon_spotify_logo)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setContentTitle(getString(R.string.notification_recording_in_progress_title))
        .addAction(
            R.drawable.ic_record_stop_icon, getString(R.string.stop_recording), stopActionPendingIntent.value)
        .setOnlyAlertOnce(true)
        .setOngoing(true)
        .setContentIntent(contentIntent.createPendingIntent())
  }

  /**
   * Removes the ongoing foreground notification, then builds an auto-cancelling ended notification
   * whose tap intent carries fromRecordingNotification. It is passed to ClientInfo.show inside a
   * RecordingEndedAction only when an activity is current; otherwise this method shows nothing.
   */
  private fun showRecordingEndedNotification() {
    stopForeground(STOP_FOREGROUND_REMOVE)

    // Create an intent that will act as the action once the notification is tapped.
    val contentIntent =
        CreationActivity.newIntent(this, 3).also {
          it.putExtra("fromRecordingNotification", true)
        }

    val builder = NotificationCompat.Builder(this, "MEDIA_CHANNEL").also {
      it.setSmallIcon(R.drawable.encore_icon_spotify_logo)
      it.setPriority(NotificationCompat.PRIORITY_HIGH)
      it.setContentTitle(getString(R.string.s_recording_ended))
      it.setContentText(getString(R.string.notification_recording_ended_content))
      it.setAutoCancel(true)
      it.setContentIntent(contentIntent.createPendingIntent())
    }

    val notification = builder.build()
    BaseActivity.currentActivity?.let { ClientInfo.show(it, RecordingEndedAction(this, notification)) }
  }

  override fun onCreate() {
    super.onCreate()
    startForeground(201, buildRecordingNotification().build())
    // If no session is set yet, no observers are attached and this service never sees that
    // session's events.
    recordingSession?.let {
      it.recorderEvents.observeForever(lifecycleObserver)
      it.recordingInfo.observeForever(liveDataObserver)
    }
  }

  override fun onBind(intent: Intent?): IBinder? = null

  override fun onDestroy() {
    recordingSession?.let {
      it.recorderEvents.removeObserver(lifecycleObserver)
      it.recordingInfo.removeObserver(liveDataObserver)
    }
    super.onDestroy()
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    // Any other action falls through to the default return without touching the session.
    if (intent?.action == "fm.anchor.stop") {
      recordingSession?.currentSession?.stop()
      showRecordingEndedNotification()
      stopSelf()
    }
    return super.onStartCommand(intent, flags, startId)
  }

  /**
   * Removing the app's task ends the recording and clears the shared session. Observers are
   * detached first, while the reference still exists; onDestroy then finds it null and skips
   * removal.
   */
  override fun onTaskRemoved(rootIntent: Intent?) {
    recordingSession?.currentSession?.stop()
    recordingSession?.let {
      it.recorderEvents.removeObserver(lifecycleObserver)
      it.recordingInfo.removeObserver(liveDataObserver)
    }
    recordingSession = null
    this.stopSelf()
    super.onTaskRemoved(rootIntent)
  }

  companion object {

    /**
     * Must hold the manager before the service is created for onCreate to observe it; it is set to
     * null when the task is removed.
     */
    @JvmStatic
    var recordingSession: AudioRecorderManager? = null

    /** [recordingSession] under the name the creation screen reads it by. */
    @JvmStatic
    var recorderManager: AudioRecorderManager?
      get() = recordingSession
      set(value) {
        // Writes straight through, so both names always refer to the same manager.
        recordingSession = value
      }
  }
}
