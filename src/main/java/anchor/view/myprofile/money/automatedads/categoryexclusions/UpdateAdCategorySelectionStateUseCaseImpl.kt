/*
 * Toggles the sub-item at the given position and recomputes the selected count. A regular sub-item
 * flips alone and moves the count by one. An exclude-all entry sets every sub-item under its
 * parent to its new value, and only the regular siblings that actually change are counted. Items
 * are mutated in place, so the returned copy shares the original list.
 */
package anchor.view.myprofile.money.automatedads.categoryexclusions

import javax.inject.Inject

class UpdateAdCategorySelectionStateUseCaseImpl @Inject constructor() : UpdateAdCategorySelectionStateUseCase {

    override fun invoke(state: AdCategoryExclusionState, categoryPosition: Int): AdCategoryExclusionState {
        // The position must point at a SubItem; any other item type throws ClassCastException
        // here.
        val clickedSubCategory = state.itemList[categoryPosition] as AdCategoryItem.SubItem

        val newCount: Int
        val newState: List<AdCategoryItem>
        var previousSelected = state.selectedCategories
        val newSelected = !clickedSubCategory.selected

        if (clickedSubCategory.excludeAll) {
            // An "exclude all" entry toggles every sub-item of the same parent;
            // only the regular sub-items that actually change affect the count
            var skippedIncrements = 0
            newState = state.itemList.also {
                it.filterIsInstance<AdCategoryItem.SubItem>()
                    .filter { it.parentValue == clickedSubCategory.parentValue }
                    .onEach {
                        if (!it.excludeAll) {
                            if (newSelected != it.selected) {
                                if (newSelected) skippedIncrements++
                                else skippedIncrements--
                            }
                        }
                        it.selected = newSelected
                    }
            }
            // Example: the count is 2 and exclude-all is switched on under a parent with three
            // regular sub-items, one of them already selected. Two items change, so the count
            // becomes 4.
            newCount = previousSelected + skippedIncrements
        } else {
            previousSelected += if (!newSelected) -1 else 1
            newCount = previousSelected
            newState = state.itemList.apply {
                (this[categoryPosition] as AdCategoryItem.SubItem).selected = newSelected
                Unit
            }
        }

        return state.copy(itemList = newState, selectedCategories = newCount)
    }
}
