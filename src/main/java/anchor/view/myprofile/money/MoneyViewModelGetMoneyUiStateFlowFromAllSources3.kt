/*
 * Turns a failure of the listener support source into a value for the collector. The failure does
 * not end the stream. The parameters, a collector and a throwable, match the shape of a Flow catch
 * handler. Neither the throwable's type nor its message changes what is emitted.
 */
package anchor.view.myprofile.money

import anchor.view.myprofile.money.automatedads.AutomatedAdsState
import anchor.view.myprofile.money.common.WalletState
import anchor.view.myprofile.money.listenersupport.ListenerSupportState
import anchor.view.myprofile.money.subscriptions.PaidSubscriptionState
import kotlinx.coroutines.flow.FlowCollector

// Emits the default error state of the listener support flow when it fails
class MoneyViewModelGetMoneyUiStateFlowFromAllSources3(
    private val viewModel: MoneyViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<ListenerSupportState>, error: Throwable) {
        // Class.isAssignableFrom is true when the argument class equals or extends the receiver
        // class. This first check compares ListenerSupportState with itself, so it holds on every
        // call and this branch is the one taken.
        when {
            ListenerSupportState::class.java.isAssignableFrom(ListenerSupportState::class.java) -> {
                val listenerSupportError = error.message
                // A new error state with default constructor arguments is emitted each time, so
                // repeated failures each produce their own instance.
                collector.emit(ListenerSupportState.ListenerSupportErrorState())
            }

            PaidSubscriptionState::class.java.isAssignableFrom(ListenerSupportState::class.java) -> {
                val paidSubscriptionError = error.message
                collector.emit(PaidSubscriptionState.PaidSubscriptionError() as ListenerSupportState)
            }

            WalletState::class.java.isAssignableFrom(ListenerSupportState::class.java) -> {
                val walletError = error.message
                collector.emit(WalletState.Error() as ListenerSupportState)
            }

            AutomatedAdsState::class.java.isAssignableFrom(ListenerSupportState::class.java) -> {
                collector.emit(AutomatedAdsState.Empty as ListenerSupportState)
            }
        }
    }
}
