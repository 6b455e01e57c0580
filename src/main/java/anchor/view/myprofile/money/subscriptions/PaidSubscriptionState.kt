/*
 * Loading, received-data and error states for Paid Subscriptions; only the received state carries
 * a UI model.
 */
package anchor.view.myprofile.money.subscriptions

sealed class PaidSubscriptionState {
    object PaidSubscriptionLoadingState : PaidSubscriptionState()
    class PaidSubscriptionDataReceivedState(val uiModel: PaidSubscriptionUiModel) : PaidSubscriptionState()
    class PaidSubscriptionError :  PaidSubscriptionState()
}
