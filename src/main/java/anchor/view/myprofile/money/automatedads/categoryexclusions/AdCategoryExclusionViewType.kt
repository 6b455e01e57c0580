/*
 * Tells section heading rows apart from selectable rows.
 */
package anchor.view.myprofile.money.automatedads.categoryexclusions

enum class AdCategoryExclusionViewType {
    SECTION_TITLE, SECTION_SUBITEM;

    companion object
}
