package e

import anchor.api.model.Episode
import anchor.persistence.RealmManager

/** Detached copies of stored episodes, safe to keep after the store changes. */
object EpisodeCopier {
    fun copyOf(episode: Episode): Episode =
        if (episode.isManaged) RealmManager.detachedCopy(episode) else episode
}
