package anchor.persistence

import anchor.api.model.DiscoveryResponse

/**
 * The stored discovery page, kept live for the discover screens.
 */
object DiscoveryCache {

    @JvmField
    val instance: DiscoveryCache = this

    fun createDiscoveryCache(): CachedResults<DiscoveryResponse> {
        val realm = RealmManager.realm
        return CachedResults(realm, realm.where(DiscoveryResponse::class.java).findAll())
    }
}
