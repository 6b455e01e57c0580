/*
 * Realm-stored record pairing a play count with a display name.
 */
package anchor.api.model

import io.realm.RealmObject

open class PlatformPlay : RealmObject() {
    var count: Int = 0
    var displayName: String = ""
}
