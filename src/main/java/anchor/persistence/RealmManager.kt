package anchor.persistence

import anchor.api.model.Audio
import anchor.api.model.Episode
import anchor.api.model.user.User
import anchor.api.model.hostreadads.HostReadAdLifecycleState
import anchor.api.model.hostreadads.HostReadAdsLocal
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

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

    fun realm(): Realm = realm

    /** Runs the block in a write transaction, or directly when one is already open. */
    @JvmStatic
    fun executeTransaction(block: (Realm) -> Unit) {
        if (realm.isInTransaction) {
            block(realm)
        } else {
            realm.executeTransaction { block(it) }
        }
    }

    /** The API layer's name for [executeTransaction]. */
    fun execute(block: (Realm) -> Unit) = executeTransaction(block)

    /** A query over the stored audios. */
    fun audioQuery(): RealmQuery<Audio> = realm.where(Audio::class.java)

    /** Hands the write to Realm's asynchronous transaction instead of running it inline. */
    fun runInBackground(block: (Realm) -> Unit) {
        realm.executeTransactionAsync { block(it) }
    }

    @JvmStatic
    fun findUser(userId: String?): User? =
        userId?.let { realm.where(User::class.java).equalTo("userId", it).findFirst() }

    @JvmStatic
    fun findAudio(audioId: Int): Audio? =
        realm.where(Audio::class.java).equalTo("audioId", audioId).findFirst()

    fun getById(audioId: Int): Audio? = findAudio(audioId)

    fun getEpisode(episodeId: Int): Episode? =
        realm.where(Episode::class.java).equalTo("episodeId", episodeId).findFirst()

    /** The stored metadata of the station, or null before it was fetched. */
    fun getStationMetadata(stationId: Int?): anchor.api.model.StationMetadata? =
        stationId?.let { realm.where(anchor.api.model.StationMetadata::class.java).equalTo("stationId", it).findFirst() }

    /** The station's stored host-read ads state, or null before one was stored. */
    fun localAdsFor(stationId: Int?): HostReadAdsLocal? =
        stationId?.let { realm.where(HostReadAdsLocal::class.java).equalTo("stationId", it).findFirst() }

    /** A station without a stored ad state counts as ineligible. */
    fun lifecycleStateFor(stationId: Int?): HostReadAdLifecycleState =
        stationId?.let { realm.where(HostReadAdsLocal::class.java).equalTo("stationId", it).findFirst() }
            ?.getLifecycleState() ?: HostReadAdLifecycleState.INELIGIBLE_FOR_SPONSORSHIPS_FEATURE

    /** An unmanaged copy, safe to keep outside the Realm's thread and lifetime. */
    fun <T : RealmModel> detachedCopy(item: T): T = realm.copyFromRealm(item)

    private val sponsorships = java.util.concurrent.ConcurrentHashMap<Int, anchor.api.model.Sponsorships>()

    /** The last sponsorships state fetched for the station, or null before one was. */
    fun getSponsorships(stationId: Int?): anchor.api.model.Sponsorships? = stationId?.let { sponsorships[it] }

    fun putSponsorships(value: anchor.api.model.Sponsorships) {
        value.stationId?.let { sponsorships[it] = value }
    }
}
