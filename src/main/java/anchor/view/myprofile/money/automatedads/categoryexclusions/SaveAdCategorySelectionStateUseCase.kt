/*
 * Persists the selection and reports the result to show.
 */
package anchor.view.myprofile.money.automatedads.categoryexclusions

interface SaveAdCategorySelectionStateUseCase {
    suspend operator fun invoke(state: AdCategoryExclusionState): AdCategorySelectionResultState
}
