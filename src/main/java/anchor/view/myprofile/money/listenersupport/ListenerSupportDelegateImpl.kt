/*
 * Routes Listener Support UI events to the money screen's event listener by picking a one-shot
 * MoneyEvent from the pairing of event and current state. Only ActivateButtonClicked and
 * ListOfSupportersClicked can push anything, and any other pairing is dropped without effect.
 * clearAll forwards to the listener's clearEventStack.
 */
package anchor.view.myprofile.money.listenersupport

import anchor.view.myprofile.money.MoneyEvent
import anchor.view.myprofile.money.MoneyViewModel
import anchor.view.myprofile.money.common.FanProduct
import javax.inject.Inject

class ListenerSupportDelegateImpl @Inject constructor(
    listener: MoneyViewModel.MoneyViewModelEventListener
) : ListenerSupportDelegate {

    private var listener: MoneyViewModel.MoneyViewModelEventListener? = listener

    override fun handleEvent(state: ListenerSupportState, event: MoneyEvent.ListenerSupportEvent) {
        // A NotActive state matches this branch but pushes nothing, so it never reaches the later
        // branches; within it, only the Stripe setup state sends the user to its URL.
        if (event is MoneyEvent.ListenerSupportEvent.ActivateButtonClicked &&
            (state is ListenerSupportState.ListenerSupportNotActiveState ||
                    state is ListenerSupportState.ListenerSupportNeedsStripeSetupState)) {
            if (state is ListenerSupportState.ListenerSupportNeedsStripeSetupState) {
                listener?.pushEvent(
                    MoneyEvent.SendUserToWebViewActivation(
                        productToSetUp = FanProduct.ListenerSupport,
                        url = state.stripeUrl
                    )
                )
            }
        } else if (event is MoneyEvent.ListenerSupportEvent.ActivateButtonClicked && state is ListenerSupportState.ListenerSupportEpisodesRequirementState) {
            listener?.pushEvent(MoneyEvent.ShowActivationBlockByMissingRequirement)
        } else if (event is MoneyEvent.ListenerSupportEvent.ActivateButtonClicked && state is ListenerSupportState.ListenerSupportBlockBySubscriptions) {
            listener?.pushEvent(MoneyEvent.ShowActivationBlockByOtherProductDialog)
        } else if (event is MoneyEvent.ListenerSupportEvent.ListOfSupportersClicked && state is ListenerSupportState.ListenerSupportActiveState) {
            listener?.pushEvent(MoneyEvent.ShowListenerSupportList)
        }
    }

    override fun clearAll() {
        listener?.clearEventStack()
    }
}
