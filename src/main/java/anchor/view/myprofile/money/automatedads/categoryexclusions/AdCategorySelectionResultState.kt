/*
 * The outcome of saving, kept in state; Empty until the first save.
 */
package anchor.view.myprofile.money.automatedads.categoryexclusions

sealed class AdCategorySelectionResultState {
    object Empty: AdCategorySelectionResultState()
    data class Success(val categoriesSelected: Int): AdCategorySelectionResultState()
    object Failure: AdCategorySelectionResultState()
}
