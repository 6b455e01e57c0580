/*
 * Holds Realm-stored episodes with flat audio and user lists and links them by id. updateAudioMap
 * indexes audios and users into maps and, when asked, rebuilds each episode's audios and cached
 * user. It opens a Realm transaction only when the object is managed and none is already active.
 */
package anchor.api

import anchor.api.model.Audio
import anchor.api.model.Episode
import anchor.api.model.user.User
import io.realm.RealmList
import io.realm.RealmObject
import anchor.persistence.RealmManager as RealmProvider

open class EpisodesList : RealmObject() {
    var episodes: RealmList<Episode>? = null
    var audios: RealmList<Audio>? = null
    var users: RealmList<User>? = null
    var podcastTrailer: Episode? = null

    var keyName: String? = null

    val audioMap = mutableMapOf<Int, Audio>()
    var userMap: MutableMap<Int, User> = mutableMapOf()

    /**
     * The trailer comes last; a null trailer or null episodes list is dropped.
     */
    val episodesIncludingPodcastTrailer: List<Episode> get() = ((episodes ?: emptyList()) + podcastTrailer).filterNotNull()

    fun updateAudioMap(writeAudios: Boolean = false) {
        // Resolves each episode's audio ids and user id against the cached maps
        fun writeAudios(aEpisodesList: EpisodesList) {
            aEpisodesList.episodes?.forEach { episode ->
                episode.audios = RealmList<Audio>().apply {
                    episode.cacheUser(aEpisodesList.userMap[episode.userId])
                    // Audio ids with no entry in audioMap are skipped rather than failing.
                    val eaudios: List<Audio>? = episode.episodeAudios?.map { aEpisodesList.audioMap[it.audioId] }?.filterNotNull()
                    addAll(eaudios ?: emptyList())
                }
            }
        }

        // The !! operator throws if any audio or user lacks an id; a later duplicate id overwrites
        // an earlier one.
        audios?.forEach { audioMap[it.audioId!!] = it }
        users?.forEach { userMap[it.userId!!.toInt()] = it }

        if (writeAudios && isManaged && RealmProvider.realm.isInTransaction) {
            writeAudios(this)
        }
        else if (writeAudios && isManaged && !RealmProvider.realm.isInTransaction) {
            RealmProvider.realm.executeTransaction {
                writeAudios(this)
            }
        }
        else if (writeAudios) {
            writeAudios(this)
        }
    }
}
