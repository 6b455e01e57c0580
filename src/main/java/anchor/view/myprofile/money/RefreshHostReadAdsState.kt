/*
 * Loads the host-read ads state, with Empty as the default when the flow yields none, and stores
 * it in the screen's UI state.
 */
package anchor.view.myprofile.money

import anchor.view.myprofile.money.automatedads.AutomatedAdsState
import anchor.view.myprofile.money.hostreadads.HostReadAdsState

import flowutils.firstOrDefault

import kotlinx.coroutines.flow.update

internal suspend fun MoneyViewModel.refreshHostReadAdsState(forceRefresh: Boolean) {
    val newHostReadState = hostReadAdStateUseCase(forceRefresh).firstOrDefault(HostReadAdsState.Empty)
    mutableUiState.update { previousState: MoneyUiState -> previousState.copy(hostReadAdsState = newHostReadState) }
    // Automated ads reload only when a refresh was forced and the new state is
    // MegaphoneActivation; otherwise they stay unchanged.
    if (!forceRefresh || newHostReadState !is HostReadAdsState.MegaphoneActivation) return
    val newAutomatedAdsState = automatedAdsUseCase().firstOrDefault(AutomatedAdsState.Empty)
    mutableUiState.update { previousState: MoneyUiState -> previousState.copy(automatedAdsState = newAutomatedAdsState) }
}
