package store

import anchor.api.model.hostreadads.HostReadAdsLocal
import anchor.persistence.CachedResults
import anchor.service.prefs.UserPreferences
import io.realm.Realm
import io.realm.RealmModel

/** Names the stored rows that a [UserState] watches (written from EpisodeBuilderViewModel's use). */
interface UserStateKey<T : RealmModel> {
    fun results(): CachedResults<T>
}

/**
 * The host-read ads state of the user [userId]: the stored row of the station that user has signed in with
 * (host-read ads are stored by station id).
 */
data class HostReadAdsKey(val userId: Int) : UserStateKey<HostReadAdsLocal> {
    override fun results(): CachedResults<HostReadAdsLocal> {
        val realm = Realm.getDefaultInstance()
        return CachedResults(realm, realm.where(HostReadAdsLocal::class.java).equalTo("stationId", UserPreferences.stationId).findAll())
    }
}

/** Reads a stored host-read ads row as an unmanaged copy, safe to keep past the Realm's thread. */
object HostReadAdsDecoder : (HostReadAdsLocal) -> HostReadAdsLocal {
    override fun invoke(stored: HostReadAdsLocal): HostReadAdsLocal =
        HostReadAdsLocal(stored.stationId, stored.uniqueListeners, stored.published, stored.presentationState)
}

/** Writes a host-read ads state as the row stored under its station id. */
object HostReadAdsEncoder : (HostReadAdsLocal) -> HostReadAdsLocal {
    override fun invoke(value: HostReadAdsLocal): HostReadAdsLocal = value
}
