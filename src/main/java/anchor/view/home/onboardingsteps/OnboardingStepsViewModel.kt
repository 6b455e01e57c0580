/*
 * Holds the onboarding steps state, starting at Loading; each value from the use case's flow
 * replaces it whole.
 */
package anchor.view.home.onboardingsteps

import anchor.view.AnchorViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OnboardingStepsViewModel @Inject constructor(private val useCase: GetOnboardingStepsUseCase) : AnchorViewModel() {

    private val mutableState = MutableStateFlow<OnboardingStepsState>(OnboardingStepsState.Loading)
    val state: StateFlow<OnboardingStepsState> = mutableState

    fun getOnboardingSteps() {
        // Each call starts another collector, which runs until viewModelScope is cancelled.
        viewModelScope.launch {
            val stepsFlow = useCase.invoke()
            stepsFlow.collect { steps ->
                mutableState.update { steps }
            }
        }
    }
}
