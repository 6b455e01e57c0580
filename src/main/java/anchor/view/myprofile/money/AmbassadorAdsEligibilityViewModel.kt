/*
 * Exposes the ambassador-ads eligibility state as a StateFlow, which holds
 * AmbassadorAdsEligibilityState.EMPTY until the use case's flow first emits.
 */
package anchor.view.myprofile.money

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import anchor.view.myprofile.money.hostreadads.AmbassadorAdsEligibilityState
import anchor.view.myprofile.money.hostreadads.GetAmbassadorAdsEligibilityUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import anchor.persistence.UserStore
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class AmbassadorAdsEligibilityViewModel
    @Inject
    constructor(
        getAmbassadorAdsEligibilityUseCase: GetAmbassadorAdsEligibilityUseCase,
        private val userStore: UserStore,
    ) : ViewModel() {
        // The use case is called once, at construction. Its flow is collected only while there are
        // subscribers and stays alive 5000 ms after the last one leaves. Because replay expiration
        // is Long.MAX_VALUE, the last value is never reset to EMPTY.
        val eligibilityState: StateFlow<AmbassadorAdsEligibilityState> =
            getAmbassadorAdsEligibilityUseCase()
                .stateIn(
                    viewModelScope,
                    SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
                    AmbassadorAdsEligibilityState.EMPTY,
                )
    }
