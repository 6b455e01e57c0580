package anchor.view.myprofile.money.automatedads.categoryexclusions

/**
 * @param selectedCategories Number of selected categories only
 * @param itemList Ad categories list
 */
data class AdCategoryExclusionState(
    val selectedCategories: Int,
    val itemList: List<AdCategoryItem>,
    val selectedResultState: AdCategorySelectionResultState = AdCategorySelectionResultState.Empty
) {

    companion object {
        /**
         * Starts with nothing selected and an Empty result, so a dialog showing it stays open.
         */
        val EMPTY = AdCategoryExclusionState(selectedCategories = 0, itemList = listOf())
    }
}
