/*
 * Contract for toggling one sub-item and returning the updated exclusion state.
 */
package anchor.view.myprofile.money.automatedads.categoryexclusions

interface UpdateAdCategorySelectionStateUseCase {
    operator fun invoke(state: AdCategoryExclusionState, categoryPosition: Int): AdCategoryExclusionState
}
