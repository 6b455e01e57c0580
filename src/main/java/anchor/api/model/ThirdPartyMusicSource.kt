/*
 * Realm-persisted record of an externally sourced track's identifiers and URLs.
 */
package anchor.api.model

import io.realm.RealmObject

open class ThirdPartyMusicSource : RealmObject() {
    var iTunesRefUrl: String? = null
    var trackId: String? = null
    var trackUrl: String? = null
    var type: String? = null
}
