/*
 * Stops playback only if no newer action has been recorded since this task was created and an
 * activity is visible. Any exception raised while stopping is swallowed.
 */
package anchor.service

import anchor.BaseActivity

class StopQuietlyTask(val position: Long) : Runnable {
    override fun run() {
        if (position == AudioStationPlayer.lastActionTime && BaseActivity.isActivityVisible) {
            try {
                AudioStationPlayer.stopPlayback()
            } catch (e: Exception) {}
        }
    }
}
