package anchor.view.myprofile.money.listenersupport

import anchor.view.myprofile.money.MoneyEvent

/**
 * Turns a UI event plus the current feature state into a MoneyEvent for the view model.
 */
interface ListenerSupportDelegate {
    /**
     * Reacts to Listener Support events coming from the UI
     * @param state: state of the ListenerSupport feature
     * @param event: ListenerSupport action that took place in the UI
     */
    fun handleEvent(state: ListenerSupportState, event: MoneyEvent.ListenerSupportEvent)

    /**
     * Clear Listener Support events
     */
    fun clearAll()
}
