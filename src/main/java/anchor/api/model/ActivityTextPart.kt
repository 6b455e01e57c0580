/*
 * Realm-stored piece of activity text with an optional bold flag.
 */
package anchor.api.model

import io.realm.RealmObject

open class ActivityTextPart : RealmObject() {
    var text: String? = null

    var isBold: Boolean? = null

}
