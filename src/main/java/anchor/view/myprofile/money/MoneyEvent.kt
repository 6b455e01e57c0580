/*
 * Defines a closed set of events for the money package. Payload-free signals are singleton
 * objects. Events that need data are data classes carrying an ad product, account state, URL,
 * onboarding status or network response. Three nested sealed groups cover listener support,
 * subscriptions and automated ads, so a when can match a whole group or each case. Because every
 * subtype is declared in this file, a when over MoneyEvent can be exhaustive without an else
 * branch.
 */
package anchor.view.myprofile.money

import anchor.api.util.NetworkResponse
import anchor.view.myprofile.money.automatedads.categoryexclusions.AdCategorySelectionResultState
import anchor.view.myprofile.money.common.AdProduct
import anchor.view.myprofile.money.common.CommerceOnBoardingStatus
import anchor.view.myprofile.money.common.FanProduct
import anchor.view.myprofile.money.common.SpotifyAccountState

sealed class MoneyEvent {

    /**
     * Data class, so two instances with the same flag and product compare equal; the flag travels
     * with the product so one event holds both inputs.
     */
    data class ShowUnifiedTermsDialog(
        val requiresAgePermission: Boolean,
        val adProduct: AdProduct
    ) : MoneyEvent()

    data class ShowLinkToSpotifyDialog(val adProduct: AdProduct) : MoneyEvent()

    data class ShowSpotifyLoginWebView(val adProduct: AdProduct) : MoneyEvent()

    /**
     * Accepts only SpotifyAccountState.Success, so the type stops any other account state from
     * reaching this event; the error counterpart below carries just the product.
     */
    data class ShowSpotifyAccountLinkSuccessDialog(
        val adProduct: AdProduct,
        val state: SpotifyAccountState.Success
    ) : MoneyEvent()

    data class ShowSpotifyAccountLinkErrorDialog(val adProduct: AdProduct) : MoneyEvent()

    data class ShowPayoutsOnBoardingDialog(val adProduct: AdProduct) : MoneyEvent()

    data class ShowPayoutOnBoardingWebView(val url: String) : MoneyEvent()

    object ShowGenericErrorDialog : MoneyEvent()

    object ShowAutomatedAdsUnderReviewDialog : MoneyEvent()

    object ShowCategoryExclusionReducedEarningsDialog : MoneyEvent()

    object ShowCategoryExclusionDialog: MoneyEvent()

    data class ShowCommerceEarningsWebView(val url: String) : MoneyEvent()

    object None : MoneyEvent()

    /**
     * A when over MoneyEvent can match this group as one branch or its two objects one by one.
     */
    sealed class ListenerSupportEvent : MoneyEvent() {
        object ActivateButtonClicked : ListenerSupportEvent()
        object ListOfSupportersClicked : ListenerSupportEvent()
    }

    /**
     * A plain class, not a data class, so equals and hashCode come from Any. Two instances with
     * the same product and URL are not equal, and there is no copy or componentN.
     */
    class SendUserToWebViewActivation(val fanProduct: FanProduct, val webUrl: String) : MoneyEvent()

    object ShowActivationBlockByOtherProductDialog : MoneyEvent()
    object ShowActivationBlockByMissingRequirement : MoneyEvent()
    object ShowListenerSupportList : MoneyEvent()

    sealed class SubscriptionEvent : MoneyEvent() {
        // The activate CTA button for Subscriptions
        object ActivateButtonClicked : SubscriptionEvent()

        // The CTA button to open the Subscribers Dashboard
        object SubscribersDashboardClicked : SubscriptionEvent()
    }

    // Show the Subscription Dashboard
    object ShowSubscriptionDashboard : MoneyEvent()

    /**
     * Groups the automated ads events, with payloads only where a status, refresh action or
     * network response must be passed along.
     */
    sealed class AutomatedAdsEvent : MoneyEvent() {

        object ApplyButtonClick : AutomatedAdsEvent()

        object UnifiedTermsContinueClick : AutomatedAdsEvent()

        object LinkToSpotifyClick : AutomatedAdsEvent()

        /**
         * Typed as the general SpotifyAccountState rather than only its Success subtype.
         */
        data class SpotifyAuthResultReturned(
            val accountState: SpotifyAccountState
        ) : AutomatedAdsEvent()

        object SpotifySuccessContinueClick : AutomatedAdsEvent()

        object GoToPayoutsDialogClick : AutomatedAdsEvent()

        data class CommerceOnBoardingStatusReceived(
            val commerceOnBoardingStatus: CommerceOnBoardingStatus
        ) : AutomatedAdsEvent()

        object PayoutsOnBoardingWebViewReturn : AutomatedAdsEvent()

        object DeactivateClick : AutomatedAdsEvent()

        object ViewEarningsClick : AutomatedAdsEvent()

        // Carries the refresh action received for automated ads
        data class AutomatedAdsRefreshReceived(
            val action: AutomatedAdsRefreshAction
        ) : AutomatedAdsEvent()

        // Sent when the api call to activate automated ads with refresh is complete
        data class AutomatedAdsActivationWithRefreshResult(
            val response: NetworkResponse<Boolean>
        ) : AutomatedAdsEvent()

        /**
         * A plain object, not an AutomatedAdsEvent itself; it only namespaces the objects below,
         * which are written AutomatedAdsEvent.CategoryExclusion.Name and still count as
         * AutomatedAdsEvent cases in a when.
         */
        object CategoryExclusion {

            /**
             * Category exclusion buttons tap
             */
            object CategoryExclusionButtonClick : AutomatedAdsEvent()

            /*
            * Category exclusion modals
            */

            object CategoryExclusionModalScreenView : AutomatedAdsEvent()

            /**
             * User tap on continue in the reduced earnings dialog
             */
            object ReducedDialogContinueClick: AutomatedAdsEvent()

            /**
             * Reduced earnings modal screen view
             */
            object ReducedEarningsModalScreenView: AutomatedAdsEvent()

            /**
             * Button tap on the save button
             */
            object SaveButtonClick : AutomatedAdsEvent()

            /**
             * The only category exclusion event with a payload; as a data class, two results with
             * equal state compare equal.
             */
            data class SelectionResultReceived(
                val selectedResultState: AdCategorySelectionResultState
            ) : AutomatedAdsEvent()
        }
    }
}
