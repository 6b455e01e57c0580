/*
 * Realm-stored listener counts and thresholds, one object per stationId, each field nullable and
 * null by default.
 */
package anchor.api.model.hostreadads

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UniqueListeners(
        @PrimaryKey
        var stationId: Int? = null,
        var requiredListeners: Int? = null,
        var pastYear: Int? = null,
        var listeners: Int? = null,
        var eligibilityPeriod: Int? = null
) : RealmObject()
