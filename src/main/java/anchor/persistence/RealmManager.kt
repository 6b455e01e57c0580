package anchor.persistence

import anchor.api.model.Audio
import anchor.api.model.User
import io.realm.Realm
import io.realm.RealmModel

/**
 * The app's Realm on the main thread, and the lookups and writes the legacy code runs on it.
 */
object RealmManager {

    @get:JvmName("instanceValue")
    val instance: RealmManager
        get() = this

    @JvmStatic
    fun getInstance(): RealmManager = this

    val realm: Realm by lazy { Realm.getDefaultInstance() }

    /** Runs the block in a write transaction, or directly when one is already open. */
    @JvmStatic
    fun executeTransaction(block: (Realm) -> Unit) {
        if (realm.isInTransaction) {
            block(realm)
        } else {
            realm.executeTransaction { block(it) }
        }
    }

    @JvmStatic
    fun findUser(userId: String?): User? =
        userId?.let { realm.where(User::class.java).equalTo("userId", it).findFirst() }

    @JvmStatic
    fun findAudio(audioId: Int): Audio? =
        realm.where(Audio::class.java).equalTo("audioId", audioId).findFirst()

    /** An unmanaged copy, safe to keep outside the Realm's thread and lifetime. */
    fun <T : RealmModel> detachedCopy(item: T): T = realm.copyFromRealm(item)
}
