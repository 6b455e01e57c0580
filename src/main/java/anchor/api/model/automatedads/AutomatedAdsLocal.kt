/*
 * Persists a station's presentation state in Realm, keyed by station id; state returns the enum
 * entry whose state matches the string, or NOT_ELIGIBLE.
 */
package anchor.api.model.automatedads

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AutomatedAdsLocal(
        @PrimaryKey var stationId: Int? = null,
        var presentationState: String? = null
) : RealmObject() {
    private fun String?.toState() = AutomatedAdsPresentationState.values().firstOrNull {
        it.state == this
    } ?: AutomatedAdsPresentationState.NOT_ELIGIBLE

    val state: AutomatedAdsPresentationState
        get() = presentationState.toState()
}
