/*
 * Stores a discovery category as a Realm object and derives display values from its raw fields.
 * The style string is mapped to an enum, and the grouping title falls back from subheader to name.
 * contentForDisplay trims and filters the stored item list. cta is marked @Ignore, so Realm does
 * not persist it.
 */
package anchor.api.model.discovery

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore

import kotlin.math.min

open class DiscoveryCategory : RealmObject() {

    var name: String? = null
    var subtitle: String? = null
    var isFavoritesCategory: Boolean? = null
    var doShowHeader: Boolean? = null
    var limit: Int? = null
    var isNumbered: Boolean? = null
    var content: RealmList<DiscoverCategoryItem>? = null
    var header: String? = null
    var subheader: String? = null
    var style: String? = null
    @Ignore
    var cta: DiscoverCTA? = null

    val styleEnum: Style
        get() = Style.fromString(style)

    enum class Style(val value: String) {
        UNKNOWN(""),
        BANNER("banner"),
        HORIZONTAL_SQUARES("horizontalSquares"),
        HORIZONTAL_CIRCLES("horizontalCircles"),
        HORIZONTAL_IMAGE_OVER_TEXT("horizontalImageOverText"),
        VERTICAL_LIST("verticalList"),
        VERTICAL_RECTANGLES("verticalRectangles");

        companion object {
            /**
             * The match is exact and case-sensitive, so null or unknown text such as "Banner"
             * gives UNKNOWN.
             */
            fun fromString(value: String?): Style {
                return values().firstOrNull { it.value == value } ?: UNKNOWN
            }
        }
    }

    /**
     * This falls back to name only when subheader is null.
     */
    val groupingDisplayTitle: String?
        get() = subheader ?: name

    // Cuts the content to the limit, then drops unknown items and sponsorship-hidden ones when monetization is off.
    fun contentForDisplay(canShowMonetizationFeatures: Boolean): List<DiscoverCategoryItem>? {
        val itemCount = content?.size ?: 0
        // A null limit means there is no cap.
        val maxItems = limit ?: Int.MAX_VALUE
        val trimmedCount = min(itemCount, maxItems)
        // If there are 5 items and the limit is 3, the list becomes subList(0, 3). With 2 items
        // the whole list is kept. Null content returns null.
        val trimmedContent = when {
            itemCount <= trimmedCount -> content
            else -> content?.let { it.subList(0, trimmedCount) }
        }?.filter {
            !(it.doHideWithSponsorships == true && !canShowMonetizationFeatures) &&
                    it.typeEnum != DiscoverCategoryItem.Type.UNKNOWN
        }
        return trimmedContent
    }
}
