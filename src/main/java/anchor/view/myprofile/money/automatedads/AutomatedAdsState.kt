/*
 * Closed set of states the automated-ads screen can show: eligibility steps before applying,
 * pending review or activation, an activated view with its dashboard and category exclusions, and
 * loading, empty and error states.
 */
package anchor.view.myprofile.money.automatedads

import anchor.api.model.automatedads.CategoryExclusionType

sealed class AutomatedAdsState {

    sealed class Eligible : AutomatedAdsState() {
        /**
         * The use case sets requiresInitiateCall true when payouts onboarding has not started, and
         * false while it is already in progress.
         */
        data class PayoutsOnBoarding(
            val requiresInitiateCall: Boolean,
            val isAcceptingResult: Boolean
        ) : Eligible()

        data class LinkToSpotify(val isAcceptingAuthCode: Boolean = false) : Eligible()

        data class UnifiedTerms(val requiresAgePermission: Boolean) : Eligible()

        object EligibleToApply : Eligible()
    }

    sealed class PendingState : AutomatedAdsState() {
        object ApplicationUnderReview : PendingState()
        object ActivatingAutomatedAds : PendingState()
        object ActivatingMegaphoneErrors : PendingState()
    }

    data class Activated(val dashboardUrl: String?, val categoryExclusionType: CategoryExclusionType) : AutomatedAdsState()
    object Loading : AutomatedAdsState()
    object Empty : AutomatedAdsState()

    object Error : AutomatedAdsState()
}
