/*
 * Realm-persisted discovery category entry whose stored type string is mapped to the Type enum on
 * each read of typeEnum. The attached user is marked @Ignore, so Realm does not persist it and it
 * is not restored when the item is loaded.
 */
package anchor.api.model.discovery

import anchor.api.model.user.User

import io.realm.RealmObject
import io.realm.annotations.Ignore

open class DiscoverCategoryItem : RealmObject() {

    //
    // Realm models
    //

    var id: Int? = null
    var type: String? = null
    var primaryText: String? = null
    var secondaryText: String? = null
    var imageUrl: String? = null
    var badgeNumber: Int? = null
    var doHideWithSponsorships: Boolean? = null

    //
    // Non-Realm models
    //

    @Ignore var user: User? = null

    //
    // Functionality
    //

    val typeEnum: Type
        get() = Type.fromString(type)

    /**
     * The type of the [DiscoverCategoryItem]
     */
    enum class Type(val value: String, analyticsValue: String? = null) {
        UNKNOWN(""),
        USER("user"),
        EPISODE("episode"),
        EPISODE_DETAILS("episodeDetails", "episode_details"),
        GROUPING("grouping");

        /**
         * The string used for this type in analytics; defaults to [value].
         */
        val analyticsValue: String

        init {
            // Types given no analytics string reuse value, e.g. USER yields user while
            // EPISODE_DETAILS yields episode_details.
            this.analyticsValue = analyticsValue ?: value
        }

        companion object {

            fun fromString(value: String?): Type {
                // Linear scan comparing each entry's value by exact, case-sensitive match.
                for (type in values()) {
                    if (type.value == value) {
                        return type
                    }
                }
                // A null or unmatched string falls back to UNKNOWN instead of throwing.
                return UNKNOWN
            }
        }
    }
}
