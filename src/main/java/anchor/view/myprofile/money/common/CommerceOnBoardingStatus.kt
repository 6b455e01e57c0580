/*
 * Closed set of onboarding outcomes; each URL variant holds one string, which may be empty.
 */
package anchor.view.myprofile.money.common

sealed class CommerceOnBoardingStatus {
    data class OnBoardingStatusComplete(
        val dashboardUrl: String
    ) : CommerceOnBoardingStatus()
    data class OnBoardingStatusNotStarted(
        val redirectUrl: String
    ): CommerceOnBoardingStatus()
    data class OnBoardingStatusIncomplete(
        val redirectUrl: String
    ): CommerceOnBoardingStatus()
    data class OnBoardingStatusRedirectOnly(
        val redirectUrl: String
    ): CommerceOnBoardingStatus()
    /**
     * Returned for a failed call, a non-200 account status or an unmatched onboarding string.
     */
    object Error: CommerceOnBoardingStatus()
}
