package anchor.view.home.discover

import anchor.api.model.DiscoverCategoryItem
import anchor.api.model.DiscoveryCategory

/**
 * Metadata for an item being displayed in the discover view.
 */
data class DiscoverItemData(
    val category: DiscoveryCategory,
    val contentItem: DiscoverCategoryItem,
    val contentItemIndexInCategory: Int
)
