/*
 * Maps a failure of the host-read ads source to a fallback value. It tests, in order, whether each
 * of four state types is HostReadAdsState or one of its supertypes. It then emits the value built
 * for the first match. The when has no else, so if none matches, nothing is emitted and the
 * throwable is dropped.
 */
package anchor.view.myprofile.money

import anchor.view.myprofile.money.automatedads.AutomatedAdsState
import anchor.view.myprofile.money.common.WalletState
import anchor.view.myprofile.money.hostreadads.HostReadAdsState
import anchor.view.myprofile.money.listenersupport.ListenerSupportState
import anchor.view.myprofile.money.subscriptions.PaidSubscriptionState
import kotlinx.coroutines.flow.FlowCollector

class MoneyViewModelGetMoneyUiStateFlowFromAllSources4(
    private val viewModel: MoneyViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<HostReadAdsState>, error: Throwable) {
        // The result depends only on the declared type hierarchy, never on the error. For example,
        // the ListenerSupportState branch runs only if HostReadAdsState extends or implements
        // ListenerSupportState.
        when {
            ListenerSupportState::class.java.isAssignableFrom(HostReadAdsState::class.java) -> {
                val listenerSupportError = error.message
                collector.emit(ListenerSupportState.ListenerSupportErrorState() as HostReadAdsState)
            }

            PaidSubscriptionState::class.java.isAssignableFrom(HostReadAdsState::class.java) -> {
                val paidSubscriptionError = error.message
                collector.emit(PaidSubscriptionState.PaidSubscriptionError() as HostReadAdsState)
            }

            WalletState::class.java.isAssignableFrom(HostReadAdsState::class.java) -> {
                val walletError = error.message
                collector.emit(WalletState.Error() as HostReadAdsState)
            }

            AutomatedAdsState::class.java.isAssignableFrom(HostReadAdsState::class.java) -> {
                collector.emit(AutomatedAdsState.Empty as HostReadAdsState)
            }
        }
    }
}
