/*
 * Realm-stored publishing timing for one station, keyed by stationId as primary key.
 */
package anchor.api.model.hostreadads

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Published(
        @PrimaryKey
        var stationId: Int? = null,
        var lastPublished: Int? = null,
        var eligibilityPeriod: Int? = null
) : RealmObject()
