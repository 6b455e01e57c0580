/*
 * Maps one wallet state to a flow of UI states and uses the monetization sunset state to choose
 * between a placeholder state and the full load from all sources.
 */
package anchor.view.myprofile.money

import anchor.view.myprofile.money.automatedads.AutomatedAdsState
import anchor.view.myprofile.money.common.MonetizationSunsetState
import anchor.view.myprofile.money.common.WalletState
import anchor.view.myprofile.money.hostreadads.HostReadAdsState
import anchor.view.myprofile.money.listenersupport.ListenerSupportState
import anchor.view.myprofile.money.subscriptions.PaidSubscriptionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class GetMoneyUiStateTransform(private val viewModel: MoneyViewModel) {

    suspend operator fun invoke(wallerState: WalletState): Flow<MoneyUiState> {
        // Here the sunset state is derived from the wallet state alone, before any other source is
        // loaded, and this includes the error state that the catch handler emits.
        val monetizationSunsetState: MonetizationSunsetState =
            viewModel.monetizationSunsetStateUseCase(
                wallerState
            )
        // When the redirect flow is enabled, one state is emitted with the wallet and sunset
        // states filled in and the other four sections set to Loading, and no other source is
        // queried.
        return if (
            monetizationSunsetState is MonetizationSunsetState.RedirectFlowEnabled
        ) {
            flowOf(
                MoneyUiState.create(
                    automatedAdsState =
                    AutomatedAdsState.Loading,
                    monetizationSunsetState = monetizationSunsetState,
                    walletState = wallerState,
                    hostReadAdsState =
                    HostReadAdsState.Loading,
                    listenerSupportState =
                    ListenerSupportState.ListenerSupportLoadingState,
                    paidSubscriptionState =
                    PaidSubscriptionState.PaidSubscriptionLoadingState
                )
            )
        } else { viewModel.getMoneyUiStateFlowFromAllSources(wallerState) }
    }

}
