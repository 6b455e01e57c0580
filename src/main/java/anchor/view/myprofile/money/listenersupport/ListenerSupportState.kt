/*
 * Lists the Listener Support screen states. Only the Stripe setup state carries data, its URL, and
 * the error state is a plain class, so each instance is a separate object.
 */
package anchor.view.myprofile.money.listenersupport

sealed class ListenerSupportState {
    object ListenerSupportNotActiveState : ListenerSupportState()
    object ListenerSupportEpisodesRequirementState: ListenerSupportState()
    class ListenerSupportNeedsStripeSetupState(val stripeUrl: String) : ListenerSupportState()
    object ListenerSupportBlockBySubscriptions: ListenerSupportState()
    object ListenerSupportActiveState : ListenerSupportState()
    object ListenerSupportLoadingState : ListenerSupportState()
    object ListenerSupportNotSupported : ListenerSupportState()
    class ListenerSupportErrorState : ListenerSupportState()
}
