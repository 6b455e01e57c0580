/*
 * Realm-stored copy of the host-read ads state for one station, keyed by stationId; it keeps the
 * raw presentationState string and maps it to a lifecycle enum when read.
 */
package anchor.api.model.hostreadads

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Model the local version of [HostReadAdsResponse].
 *
 */
open class HostReadAdsLocal(
    @PrimaryKey
    var stationId: Int? = null,
    var uniqueListeners: UniqueListeners? = null,
    var published: Published? = null,
    var presentationState: String? = null
) : RealmObject() {

    /**
     * Matching is exact and case-sensitive, so "Activated" does not map to ACTIVATED.
     */
    fun getLifecycleState(): HostReadAdLifecycleState = presentationState.toLifecycleState()

    // Unknown or missing states fall back to INELIGIBLE_FOR_SPONSORSHIPS_FEATURE
    private fun String?.toLifecycleState(): HostReadAdLifecycleState =
        HostReadAdLifecycleState.values().firstOrNull { it.state == this }
            ?: HostReadAdLifecycleState.INELIGIBLE_FOR_SPONSORSHIPS_FEATURE

}
