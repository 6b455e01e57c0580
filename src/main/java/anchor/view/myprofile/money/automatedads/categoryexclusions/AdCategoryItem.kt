/*
 * Rows of the exclusion list, each tagged with its view type. A SubItem with excludeAll set
 * toggles its whole category. `selected` is mutable so it can be set after the row is built.
 */
package anchor.view.myprofile.money.automatedads.categoryexclusions

sealed class AdCategoryItem(val viewType: AdCategoryExclusionViewType) {
    data class SectionTitle(val title: String) : AdCategoryItem(AdCategoryExclusionViewType.SECTION_TITLE)
    data class SubItem(
        val title: String,
        var selected: Boolean,
        val excludeAll: Boolean,
        val value: String,
        val parentValue: String?
    ) : AdCategoryItem(AdCategoryExclusionViewType.SECTION_SUBITEM)
}
