/*
 * Reacts to subscription events from the Money screen by pushing navigation events back through
 * the view model's listener.
 */
package anchor.view.myprofile.money.subscriptions

import anchor.api.util.ApiManager
import anchor.view.myprofile.money.MoneyEvent
import anchor.view.myprofile.money.MoneyViewModel.MoneyViewModelEventListener
import anchor.view.myprofile.money.common.FanProduct
import javax.inject.Inject

class SubscriptionDelegateImpl @Inject constructor(
    _listener: MoneyViewModelEventListener
) : SubscriptionDelegate {

    /**
     * The listener is held as nullable so that onCleared can drop it. After that, every push is a
     * silent no-op.
     */
    private var listener: MoneyViewModelEventListener? = _listener

    override fun onCleared() {
        listener = null
    }

    override fun handleEvent(
        state: PaidSubscriptionState,
        event: MoneyEvent.SubscriptionEvent
    ) {

        // Activation is acted on only once subscription data has been received; in any other state
        // the click is ignored. The onboarding page address is chosen by whether the production
        // API is in use.
        if (event is MoneyEvent.SubscriptionEvent.ActivateButtonClicked &&
            state is PaidSubscriptionState.PaidSubscriptionDataReceivedState) {
            listener?.pushEvent(
                MoneyEvent.SendUserToWebViewActivation(
                FanProduct.Subscriptions,
                if (ApiManager.isUsingProdApi()) {
                        "https://podcasters.example/pod/dashboard/paywalls/onboarding"
                    } else {
                        "https://development.podcasters.example/pod/dashboard/paywalls/onboarding"
                    }
                )
            )
        } else if (event is MoneyEvent.SubscriptionEvent.SubscribersDashboardClicked) {
            // The dashboard event is forwarded in every state. Any other subscription event falls
            // through and does nothing.
            listener?.pushEvent(MoneyEvent.ShowSubscriptionDashboard)
        }
    }
}
