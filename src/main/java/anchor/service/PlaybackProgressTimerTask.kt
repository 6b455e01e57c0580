/*
 * Posts a progress update to the handler's thread. The update runs only while this task is still
 * the player's registered task, so tasks that have been replaced do nothing.
 */
package anchor.service

import android.os.Handler

import java.util.TimerTask

class PlaybackProgressTimerTask(val handler: Handler) : TimerTask() {
    override fun run() {
        handler.post(
            {
                if (AudioStationPlayer.getPopupTask() == this) {
                    AudioStationPlayer.updateProgress()
                }
            }
        )
    }
}
