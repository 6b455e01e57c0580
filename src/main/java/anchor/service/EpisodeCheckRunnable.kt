/*
 * Deferred check that plays the episode only if currentIndex and lastEpisode still match and
 * nothing is buffering.
 */
package anchor.service

import anchor.api.model.Episode

class EpisodeCheckRunnable(val index: Int, val episode: Episode) : Runnable {
    override fun run() {
        if (AudioStationPlayer.currentIndex == index && AudioStationPlayer.lastEpisode == episode && !AudioStationPlayer.buffering) {
            AudioStationPlayer.playEpisode(episode)
        }
    }
}
