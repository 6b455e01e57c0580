package anchor.api.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore

open class DiscoveryCategory : RealmObject() {

    open var name: String? = null
    open var header: String? = null

    open var subheader: String? = null
    open var subtitle: String? = null
    open var doShowHeader: Boolean? = null
    open var style: String? = null
    open var isNumbered: Boolean? = null
    open var isFavoritesCategory: Boolean? = null
    open var limit: Int? = null
    open var content: RealmList<DiscoverCategoryItem>? = null
    @Ignore
    var cta: DiscoverCTA? = null

    /**
     * Falls back to name when subheader is null.
     */
    val groupingDisplayTitle: String?
        get() = subheader ?: name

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
             * A null or unrecognized style maps to UNKNOWN, which validCategories drops.
             */
            fun fromString(s: String?) = values().firstOrNull {
                it.value == s
            } ?: UNKNOWN
        }
    }

    /**
     * Apply our display rules to the content. Items of unknown type are dropped, and items marked
     * to hide with sponsorships are dropped unless sponsorship content is shown. Also applies
     * [limit] to how many items to show in the category.
     *
     * @param doShowSponsorshipContent whether items marked to hide with sponsorships are shown
     */
    fun contentForDisplay(doShowSponsorshipContent: Boolean): List<DiscoverCategoryItem>? {
        val contentSize = content?.size ?: 0
        // A null limit means no cap. With 8 items, limit 5 gives 5 and limit 10 gives all 8.
        val contentLimit = Math.min(contentSize, limit ?: Int.MAX_VALUE)
        // The list is cut to the limit before filtering, so fewer than limit items may come back
        // when some are dropped.
        val limitedContent: Iterable<DiscoverCategoryItem>? = if (contentSize <= contentLimit) content else content?.subList(0, contentLimit)
        // Returns null when content is null.
        return limitedContent?.filter { item ->
            !(item.doHideWithSponsorships == true && !doShowSponsorshipContent) &&
                item.typeEnum != DiscoverCategoryItem.Type.UNKNOWN
        }
    }
}
