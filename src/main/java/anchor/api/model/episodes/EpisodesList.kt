package anchor.api.model.episodes

import anchor.api.model.Audio
import anchor.api.model.Episode
import anchor.api.model.user.User
import anchor.persistence.RealmManager
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

/**
 * Realm model for a list of episodes together with their audios and users.
 */
open class EpisodesList : RealmObject() {

    @PrimaryKey
    var keyName: String? = null

    var episodes: RealmList<Episode>? = null
    var podcastTrailer: Episode? = null
    var audios: RealmList<Audio>? = null
    var users: RealmList<User>? = null

    /**
     * Ignored fields are not persisted, so these maps are empty on objects loaded from Realm until
     * updateAudioMap runs.
     */
    @Ignore
    val audioMap: MutableMap<Int, Audio> = mutableMapOf()
    @Ignore
    var userMap: MutableMap<Int, User> = mutableMapOf()

    /** Get the episodes including [podcastTrailer], prepended to the list of main episodes */
    val episodesIncludingPodcastTrailer: List<Episode>
        get() {
            val episodes = this.episodes?: emptyList()
            return (listOf(podcastTrailer) + episodes).filterNotNull()
        }

    /**
     * Set the internal maps of audios and users IDs to objects and, if [bindForQuery] is set,
     * attach the mapped audios and users to each episode
     */
    fun updateAudioMap(bindForQuery: Boolean = false) {
        // A null audioId or userId throws here, and a repeated ID overwrites the earlier entry.
        audios?.forEach { audioMap[it.audioId!!] = it }
        users?.forEach { userMap[it.userId!!.toInt()] = it }
        if (bindForQuery) {
            this.writeAudiosInRealm()
        }
    }

    private fun writeAudiosInRealm() {
        // A managed object can be changed only inside a write transaction, so an open transaction
        // is reused and otherwise one is opened. Unmanaged objects are changed directly.
        if (isManaged && RealmManager.realm().isInTransaction) {
            writeAudios(this)
        } else if (isManaged && !RealmManager.realm().isInTransaction) {
            RealmManager.realm().executeTransaction { writeAudios(this) }
        } else {
            writeAudios(this)
        }
    }

    private companion object {

        fun writeAudios(episodesList: EpisodesList) {
            episodesList.episodes?.forEach {
                val audios = RealmList<Audio>()
                it.cacheUser(episodesList.userMap[(it.userId)])
                it.episodeAudios?.apply {
                    // Audio IDs missing from audioMap are dropped, and the rest keep the order of
                    // episodeAudios.
                    audios.addAll(this.map {
                        episodesList.audioMap[it.audioId]
                    }.filterNotNull())
                }

                // Set the audios of the episodes
                it.audios = audios
            }
        }

    }
}
