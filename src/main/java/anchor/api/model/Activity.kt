/*
 * Moshi-mapped activity event carrying its timestamp, badge and follow flags, deeplink target and
 * user id.
 */
package anchor.api.model

import com.squareup.moshi.Json

class Activity {

    @Json(name = "created")
    var created: Long? = null

    @Json(name = "doIgnoreForBadge")
    var doIgnoreForBadge: Boolean? = null

    @Json(name = "doShowFollowOption")
    var doShowFollowOption: Boolean? = null

    @Json(name = "deeplinkType")
    var deeplinkType: String? = null

    @Json(name = "deeplinkData")
    var deeplinkData: Map<String, String>? = null

    @Json(name = "userId")
    var userId: Int? = null

    /**
     * Moshi skips this field, so it is null after parsing until other code fills it.
     */
    @Json(ignore = true)
    var textParts: List<ActivityTextPart>? = null


}
