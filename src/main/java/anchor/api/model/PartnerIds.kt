/*
 * Stores the device's partner identifiers as one Realm row, because init always sets the primary
 * key to 1.
 */
package anchor.api.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PartnerIds(
    deviceId: String? = null
) : RealmObject() {

    @PrimaryKey
    var singleId = 0

    var deviceId: String? = null
    var mparticle: String? = null
    var optimizely: String? = null

    init {
        this.deviceId = deviceId
        this.singleId = 1
    }

    /**
     * Falls back to deviceId, and throws if both optimizely and deviceId are null.
     */
    val optimizelyWithFallback: String get() = optimizely ?: deviceId!!
}
