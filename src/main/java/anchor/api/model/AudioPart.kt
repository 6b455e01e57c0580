package anchor.api.model

import io.realm.RealmObject

/**
 * One part file of a composite audio: its URL, stored as a plain string.
 */
open class AudioPart : RealmObject() {
    var string: String? = null
}
