/*
 * Mutable call-to-action holder: a title plus a deeplink type and its string key/value data.
 */
package anchor.api.model.discovery

import java.util.HashMap

open class DiscoverCTA {

    var title: String? = null
    var deeplinkType: String? = null
    var deeplinkData: HashMap<String, String>? = null
}
