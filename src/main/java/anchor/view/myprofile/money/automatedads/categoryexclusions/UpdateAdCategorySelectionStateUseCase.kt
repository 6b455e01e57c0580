package anchor.view.myprofile.money.automatedads.categoryexclusions

interface UpdateAdCategorySelectionStateUseCase {
    /**
     * Returns the state after toggling the item at categoryPosition.
     */
    fun invoke(state: AdCategoryExclusionState, categoryPosition: Int): AdCategoryExclusionState
}
