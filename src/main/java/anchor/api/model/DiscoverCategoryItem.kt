/*
 * A discovery card is stored in Realm, and its raw type string is mapped to a Type enum for
 * callers. The user field is not persisted and must be attached separately. Type lookup falls back
 * to UNKNOWN for null or unmatched strings.
 */
package anchor.api.model

import anchor.api.model.user.User
import io.realm.RealmObject
import io.realm.annotations.Ignore

/**
 * One item in a [DiscoveryCategory].
 */
open class DiscoverCategoryItem : RealmObject() {

    open var id: Int? = null
    open var type: String? = null
    open var imageUrl: String? = null

    open var secondaryText: String? = null

    /**
     * The main text of the card.
     */
    open var primaryText: String? = null

    open var badgeNumber: Int? = null

    @Ignore
    var user: User? = null

    /**
     * Hide this item unless sponsorship content is shown.
     */
    open var doHideWithSponsorships: Boolean? = null

    val typeEnum: Type
        get() = Type.fromString(type)

    enum class Type(val value: String, analyticsValue: String? = null) {
        UNKNOWN(""),

        USER("user"),
        EPISODE("episode"),
        EPISODE_DETAILS("episodeDetails", analyticsValue = "episode_details"),
        GROUPING("grouping");

        // This falls back to value when no analytics name is given, so only EPISODE_DETAILS
        // differs.
        val analyticsValue: String = analyticsValue ?: value

        companion object {
            fun fromString(s: String?): Type = values().firstOrNull {
                it.value == s
            } ?: UNKNOWN
        }
    }
}
