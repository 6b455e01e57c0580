/*
 * Realm record for an external RSS feed link and its host.
 */
package anchor.api.model

import io.realm.RealmObject

open class ExternalRssUrl : RealmObject() {
    var displayName: String? = null
    var host: String? = null
    var isPending: Boolean? = null
    var url: String? = null
}
