package anchor.view.myprofile.money.subscriptions

import anchor.view.myprofile.money.MoneyEvent

/**
 * Controller that handles business logic for the subscription section of the Money tab.
 */
interface SubscriptionDelegate {

    /**
     * Called when the viewModel is cleared
     *
     * This allows us to ensure there are no lingering references to the ViewModel that would leak
     */
    fun onCleared()

    /**
     * Passes [MoneyEvent] events that our [MoneyViewModel] detects and passes along to us through
     * this function.
     *
     * This allows us to take appropriate action when certain events happen
     *
     * @param event The event that happened that we need to decide whether or not we handle
     */
    fun handleEvent(state: PaidSubscriptionState, event: MoneyEvent.SubscriptionEvent)
}
