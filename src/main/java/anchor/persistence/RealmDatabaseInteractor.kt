/*
 * Implements DatabaseInteractor by passing each call to the RealmManager it was given. Synchronous
 * writes go through RealmManager.executeTransaction, which joins a transaction already open.
 * Asynchronous ones go to Realm's executeTransactionAsync.
 */
package anchor.persistence

import anchor.api.model.episodes.EpisodesList
import anchor.api.model.Audio
import io.realm.Realm

/**
 * DatabaseInteractor over the app's Realm.
 */
class RealmDatabaseInteractor(private val realmManager: RealmManager) : DatabaseInteractor {

    override fun executeTransaction(transaction: (Realm) -> Unit) =
        realmManager.executeTransaction(transaction)

    override fun executeTransactionAsync(transaction: (Realm) -> Unit) {
        realmManager.realm.executeTransactionAsync { transaction(it) }
    }

    /** Deletes stored audio that no stored episode list or episode refers to any more. */
    override fun cleanOrphans() {
        realmManager.executeTransaction { realm ->
            val referenced = HashSet<Audio>()
            realm.where(EpisodesList::class.java).findAll().forEach { list ->
                list.audios?.let { referenced.addAll(it) }
                list.episodesIncludingPodcastTrailer.forEach { episode -> episode.audios?.let { referenced.addAll(it) } }
            }
            // Every stored audio missing from the set is deleted. With no episode lists stored,
            // the set is empty and all audio goes.
            realm.where(Audio::class.java).findAll().filter { it !in referenced }.forEach { it.deleteFromRealm() }
        }
    }
}
