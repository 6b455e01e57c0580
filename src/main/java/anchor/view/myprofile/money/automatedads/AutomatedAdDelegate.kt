/*
 * Handles automated-ads events against the current screen state, and offers a teardown hook.
 */
package anchor.view.myprofile.money.automatedads

import anchor.view.myprofile.money.MoneyEvent

interface AutomatedAdDelegate {
    fun onCleared()
    fun handleEvent(state: AutomatedAdsState, event: MoneyEvent.AutomatedAdsEvent)
}
