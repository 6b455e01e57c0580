/*
 * Turns a failure in the wallet-state flow into one fallback state, which it emits to the given
 * collector so that downstream steps receive a wallet state instead of the error.
 */
package anchor.view.myprofile.money

import anchor.view.myprofile.money.automatedads.AutomatedAdsState
import anchor.view.myprofile.money.common.WalletState
import anchor.view.myprofile.money.listenersupport.ListenerSupportState
import anchor.view.myprofile.money.subscriptions.PaidSubscriptionState
import kotlinx.coroutines.flow.FlowCollector

internal class GetMoneyUiStateCatchHandler(private val viewModel: MoneyViewModel) {

    suspend operator fun invoke(emitter: FlowCollector<WalletState>, error: Throwable) {
        // The error state is chosen by the flow's element type.
        when {
            // Branches are tried in order, and the first whose class is WalletState or a supertype
            // of it emits its state. The third test compares WalletState with itself, so when the
            // first two fail it emits WalletState.Error.
            ListenerSupportState::class.java.isAssignableFrom(WalletState::class.java) -> {
                error.message
                emitter.emit(
                    ListenerSupportState.ListenerSupportErrorState() as WalletState
                )
            }
            PaidSubscriptionState::class.java.isAssignableFrom(WalletState::class.java) -> {
                error.message
                emitter.emit(PaidSubscriptionState.PaidSubscriptionError() as WalletState)
            }
            WalletState::class.java.isAssignableFrom(WalletState::class.java) -> {
                error.message
                emitter.emit(WalletState.Error())
            }
            AutomatedAdsState::class.java.isAssignableFrom(WalletState::class.java) -> {
                emitter.emit(
                    AutomatedAdsState.Empty as WalletState
                )
            }
        }
    }

}
