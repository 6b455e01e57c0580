package anchor.service

import anchor.api.model.Episode

class DelayedEpisodeCheckRunnable(val index: Int, val episode: Episode) : Runnable {
    override fun run() {
        // Same guard as EpisodeCheckRunnable: an unchanged position and episode, and nothing
        // buffering.
        if (AudioStationPlayer.currentIndex == index && AudioStationPlayer.lastEpisode == episode && !AudioStationPlayer.buffering) {
            AudioStationPlayer.playEpisode(episode)
        }
    }
}
