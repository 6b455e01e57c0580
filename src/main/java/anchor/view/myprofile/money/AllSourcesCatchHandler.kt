/*
 * Turns a failure in a flow of paid-subscription states into one fallback state, which it emits to
 * the collector it is given instead of rethrowing the error.
 */
package anchor.view.myprofile.money

import anchor.view.myprofile.money.automatedads.AutomatedAdsState
import anchor.view.myprofile.money.common.WalletState
import anchor.view.myprofile.money.listenersupport.ListenerSupportState
import anchor.view.myprofile.money.subscriptions.PaidSubscriptionState
import kotlinx.coroutines.flow.FlowCollector

internal class AllSourcesCatchHandler(private val viewModel: MoneyViewModel) {

    /**
     * The handler receives the collector as well as the error, so the fallback state reaches
     * whoever collects from that emitter.
     */
    suspend operator fun invoke(emitter: FlowCollector<PaidSubscriptionState>, error: Throwable) {
        // The error state is chosen by the flow's element type.
        when {
            // Branches are tried in order, and the first whose class is PaidSubscriptionState or a
            // supertype of it emits its state. The second test compares PaidSubscriptionState with
            // itself, so whenever the first test fails it emits PaidSubscriptionError.
            ListenerSupportState::class.java.isAssignableFrom(PaidSubscriptionState::class.java) -> {
                error.message
                emitter.emit(
                    ListenerSupportState.ListenerSupportErrorState() as PaidSubscriptionState
                )
            }
            PaidSubscriptionState::class.java.isAssignableFrom(PaidSubscriptionState::class.java) -> {
                error.message
                emitter.emit(
                    PaidSubscriptionState.PaidSubscriptionError()
                )
            }
            WalletState::class.java.isAssignableFrom(PaidSubscriptionState::class.java) -> {
                error.message
                emitter.emit(
                    WalletState.Error() as PaidSubscriptionState
                )
            }
            AutomatedAdsState::class.java.isAssignableFrom(PaidSubscriptionState::class.java) -> {
                emitter.emit(
                    AutomatedAdsState.Empty as PaidSubscriptionState
                )
            }
        }
    }

}
