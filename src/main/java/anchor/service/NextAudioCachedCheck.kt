package anchor.service

import anchor.api.model.Episode

object NextAudioCachedCheck : Function1<Episode, Boolean> {
    override fun invoke(episode: Episode): Boolean {
        // First audio that is not played yet or still has a saved position; -1 if none
        val index = episode.audios?.indexOfFirst { audio ->
            audio.isPlayed != true || AudioStationPlayer.playbackPositions.containsKey(audio.audioId)
        } ?: -1

        // True only if the first unplayed or resumable audio and the one after it are both cached;
        // index -1 or a last audio gives false.
        if (episode.hasNewContent == true) {
            if (episode.audios?.getOrNull(index)?.isCached() == true) {
                if (episode.audios?.getOrNull(index + 1)?.isCached() == true) {
                    return true
                }
            }
        }

        return false
    }
}
