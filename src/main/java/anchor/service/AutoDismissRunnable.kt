/*
 * Pauses and stops station playback only if the same episode and audio index are still current
 * when it runs. It then notifies listeners of auto-dismissal; a null episode skips the notice.
 */
package anchor.service

import anchor.api.model.Episode

class AutoDismissRunnable(val episode: Episode?, val index: Int) : Runnable {
    override fun run() {
        if (AudioStationPlayer.currentEpisode == episode && AudioStationPlayer.audioIndex == index) {
            AudioPlayer.pause()
            AudioStationPlayer.stopPlayback()
            episode?.let { ep ->
                AudioStationPlayer.listeners.forEach { it.onStationAutoDismissed(ep) }
            }
        }
    }
}
