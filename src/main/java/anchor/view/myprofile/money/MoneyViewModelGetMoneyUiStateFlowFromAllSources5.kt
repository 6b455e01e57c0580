/*
 * Supplies a fallback when the automated-ads source fails. It checks, in order, whether each
 * listed state type is AutomatedAdsState or one of its supertypes. It then emits the first match's
 * value into the collector.
 */
package anchor.view.myprofile.money

import anchor.view.myprofile.money.automatedads.AutomatedAdsState
import anchor.view.myprofile.money.common.WalletState
import anchor.view.myprofile.money.listenersupport.ListenerSupportState
import anchor.view.myprofile.money.subscriptions.PaidSubscriptionState
import kotlinx.coroutines.flow.FlowCollector

class MoneyViewModelGetMoneyUiStateFlowFromAllSources5(
    private val viewModel: MoneyViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<AutomatedAdsState>, error: Throwable) {
        when {
            ListenerSupportState::class.java.isAssignableFrom(AutomatedAdsState::class.java) -> {
                val listenerSupportError = error.message
                collector.emit(ListenerSupportState.ListenerSupportErrorState() as AutomatedAdsState)
            }

            PaidSubscriptionState::class.java.isAssignableFrom(AutomatedAdsState::class.java) -> {
                val paidSubscriptionError = error.message
                collector.emit(PaidSubscriptionState.PaidSubscriptionError() as AutomatedAdsState)
            }

            WalletState::class.java.isAssignableFrom(AutomatedAdsState::class.java) -> {
                val walletError = error.message
                collector.emit(WalletState.Error() as AutomatedAdsState)
            }

            // This check compares AutomatedAdsState with itself, so it always holds. As a result,
            // AutomatedAdsState.Empty is emitted whenever no earlier type matched, and a failure
            // always yields a value.
            AutomatedAdsState::class.java.isAssignableFrom(AutomatedAdsState::class.java) -> {
                collector.emit(AutomatedAdsState.Empty)
            }
        }
    }
}
