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
) {
    /** The names the discover screens read these by. */
    val item get() = contentItem
    val position get() = contentItemIndexInCategory
    val index get() = contentItemIndexInCategory
}
