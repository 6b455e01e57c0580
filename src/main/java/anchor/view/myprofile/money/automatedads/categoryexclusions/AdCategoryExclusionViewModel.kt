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

    private val mutableState = MutableStateFlow(AdCategoryExclusionState.initialState)
    val state = mutableState

    init {
        viewModelScope.launch {
            // Copies only categoriesSelected and items, so a selectionResult already set by a save
            // is kept.
            getAdCategoryExclusionStateUseCase().collect { newState ->
                mutableState.update { currentState ->
                    currentState.copy(
                        categoriesSelected = newState.categoriesSelected,
                        items = newState.items
                    )
                }
            }
        }
    }

    fun onSelectButtonClicked() {
        viewModelScope.launch {
            // Saves the state as it is at click time; the outcome goes into selectionResult,
            // replacing any earlier one.
            val result = saveAdCategorySelectionStateUseCase(state.value)
            mutableState.update { currentState ->
                currentState.copy(selectionResult = result)
            }
        }
    }
}
