/*
 * Works out two flags from the given episode once, when it is built: whether it contains music and
 * whether its status is non-null.
 */
package anchor.view.episodes.logic

import anchor.api.model.Episode

class EpisodeStatusViewController(
    val episode: Episode
) {
    val containsMusic: Boolean
    val hasStatus: Boolean

    init {
        containsMusic = episode.containsMusic()
        hasStatus = episode.status != null
    }
}
