/*
 * Backs the ad category exclusion screen with one state flow. On creation it collects the loaded
 * state and copies in only the selection count and row list, so a stored save result survives
 * reloads. Row clicks are reduced through the update use case. The select button saves the current
 * value and records the outcome.
 */
package anchor.view.myprofile.money.automatedads.categoryexclusions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AdCategoryExclusionViewModel @Inject constructor(
    getAdCategoryExclusionStateUseCase: GetAdCategoryExclusionStateUseCase,
    private val updateAdCategorySelectionStateUseCase: UpdateAdCategorySelectionStateUseCase,
    private val saveAdCategorySelectionStateUseCase: SaveAdCategorySelectionStateUseCase
) : ViewModel() {

    /**
     * Starts empty until the first emission from the load flow arrives. `state` points at this
     * same flow object, so both names read and write one value.
     */
    val mutableState = MutableStateFlow(AdCategoryExclusionState.EMPTY)
    val state = mutableState

    init {
        viewModelScope.launch {
            getAdCategoryExclusionStateUseCase().collect { newState ->
                mutableState.update { currentState ->
                    currentState.copy(
                        selectedCategories = newState.selectedCategories,
                        itemList = newState.itemList
                    )
                }
            }
        }
    }

    /** The state after a click on the row at index: the row (or its whole group) toggled. */
    fun itemClickReducer(state: AdCategoryExclusionState, index: Int): AdCategoryExclusionState =
        updateAdCategorySelectionStateUseCase(state, index)

    /**
     * The save runs in viewModelScope, so it is cancelled if the ViewModel is cleared before it
     * finishes.
     */
    fun onSelectButtonClicked() {
        viewModelScope.launch {
            // Saves whatever the state holds at the moment of the click, including any row toggles
            // the caller has already written back.
            val result = saveAdCategorySelectionStateUseCase(state.value)
            mutableState.update { currentState ->
                currentState.copy(selectedResultState = result)
            }
        }
    }
}
