package anchor.service

import anchor.api.model.Episode

class DelayedEpisodeCheckRunnable(val index: Int, val episode: Episode) : Runnable {
    override fun run() {
        // Plays only if the countdown token and pending episode are unchanged and nothing
        // buffering.
        if (AudioStationPlayer.countdownToken == index && AudioStationPlayer.pendingEpisode == episode && !AudioStationPlayer.isBuffering) {
            AudioStationPlayer.playEpisodeInternal(episode)
        }
    }
}
