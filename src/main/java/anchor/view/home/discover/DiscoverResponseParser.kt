/*
 * Turns a discovery response into the ordered rows of the discover screen. Each category from
 * validCategories() adds an optional header, then its content: vertical styles append one row per
 * item directly, while horizontal styles collect items into a single horizontal-list row placed
 * after the header. Paid content is included only when the current user can show monetization
 * features.
 */
package anchor.view.home.discover

import anchor.api.model.DiscoveryCategory
import anchor.api.model.DiscoveryResponse
import anchor.di.SessionState

/**
 * Parses the discovery model from the server into various [DiscoverAdapter.Item]
 * objects which can be displayed.
 */
class DiscoverResponseParser(
    private val session: SessionState
) {
    fun parse(discoverResponse: DiscoveryResponse): List<DiscoverAdapter.Item> {
        // A missing user or a null flag both give false, so paid content stays hidden unless the
        // flag is true.
        val canShowPaidContent = session.user?.canShowMonetizationFeatures == true
        val items = mutableListOf<DiscoverAdapter.Item>()

        // A null category list yields no rows. The index counts the categories this loop sees, and
        // it feeds both the header and the horizontal-list key.
        for ((categoryIndex, category) in discoverResponse.validCategories().orEmpty().withIndex()) {
            // Show the header if there is one
            val categoryName = category.name
            // Only an explicit true shows the header, and a null, empty or blank name suppresses
            // it.
            if (category.doShowHeader == true && !categoryName.isNullOrBlank()) {
                items += DiscoverAdapter.Item.Header(
                    categoryName, category.subtitle, categoryIndex, category)
            }

            // Convert the list of the category's content items into displayable objects.
            val horizontalItems = ArrayList<DiscoverHorizontalAdapter.Item>()
            val categoryItems = category
                ?.contentForDisplay(canShowPaidContent).orEmpty()

            // The index is zero-based, so numbered vertical rows show it plus one; for example,
            // the third item shows 3.
            for ((indexInCategory, contentItem) in categoryItems.withIndex()) {
                val itemData = DiscoverItemData(category, contentItem, indexInCategory)

                // Styles not listed here add nothing, so such a category contributes at most its
                // header.
                when (category.styleEnum) {
                    DiscoveryCategory.Style.BANNER -> horizontalItems += DiscoverHorizontalAdapter.Item
                        .Image(itemData, DiscoverHorizontalAdapter.ViewType.BANNER)

                    DiscoveryCategory.Style.HORIZONTAL_SQUARES -> horizontalItems += DiscoverHorizontalAdapter.Item
                        .Image(itemData, DiscoverHorizontalAdapter.ViewType.SQUARE)

                    DiscoveryCategory.Style.HORIZONTAL_CIRCLES -> horizontalItems += DiscoverHorizontalAdapter.Item
                        .CirclePlay(itemData)

                    DiscoveryCategory.Style.HORIZONTAL_IMAGE_OVER_TEXT -> horizontalItems += DiscoverHorizontalAdapter.Item
                        .Image(itemData, DiscoverHorizontalAdapter.ViewType.IMAGE_OVER_TEXT)

                    DiscoveryCategory.Style.VERTICAL_LIST -> items += DiscoverAdapter.Item
                        .ContentRegular(category.isNumbered == true, indexInCategory + 1, itemData)

                    DiscoveryCategory.Style.VERTICAL_RECTANGLES -> items += DiscoverAdapter.Item
                        .ContentRectangle(itemData)

                    else -> {
                    }
                }
            }

            // Add a possible horizontal section for the category
            if (horizontalItems.isNotEmpty()) {
                // The key is the category index joined to its name; for example, index 2 named
                // "Top" gives "2-Top".
                items += DiscoverAdapter.Item.HorizontalList(
                    horizontalItems, category, "$categoryIndex-${category.name}")
            }
        }

        return items
    }
}
