package anchor.persistence

import anchor.api.model.Audio
import anchor.api.model.Episode
import anchor.api.model.hostreadads.HostReadAdLifecycleState
import anchor.api.model.hostreadads.HostReadAdsLocal
import anchor.api.model.user.User
import anchor.service.prefs.UserPreferences
import io.realm.Realm
import io.realm.RealmModel

/**
 * The legacy screens' access to the default Realm: its transactions and the lookups of stored
 * users, audios, episodes and ad states.
 */
object RealmManager {
    @get:JvmName("instance")
    val instance: RealmManager get() = this

    @JvmStatic
    fun getInstance(): RealmManager = this

    val realm: Realm get() = Realm.getDefaultInstance()

    fun realm(): Realm = realm

    fun executeTransaction(transaction: (Realm) -> Unit) = realm.executeTransaction(transaction)

    /** Hands the write to Realm's asynchronous transaction instead of running it inline. */
    fun runInBackground(transaction: (Realm) -> Unit) {
        realm.executeTransactionAsync(transaction)
    }

    fun findUser(userId: String?): User? =
        userId?.let { realm.where(User::class.java).equalTo("userId", it).findFirst() }

    fun currentUser(): User? = findUser(UserPreferences.userId)

    fun findAudio(audioId: Int): Audio? = realm.where(Audio::class.java).equalTo("audioId", audioId).findFirst()

    fun getEpisode(episodeId: Int): Episode? =
        realm.where(Episode::class.java).equalTo("episodeId", episodeId).findFirst()

    /** A station without a stored ad state counts as ineligible. */
    fun lifecycleStateFor(stationId: Int?): HostReadAdLifecycleState =
        stationId?.let { realm.where(HostReadAdsLocal::class.java).equalTo("stationId", it).findFirst() }
            ?.getLifecycleState() ?: HostReadAdLifecycleState.INELIGIBLE_FOR_SPONSORSHIPS_FEATURE

    fun <T : RealmModel> detachedCopy(managed: T): T = realm.copyFromRealm(managed)
}
