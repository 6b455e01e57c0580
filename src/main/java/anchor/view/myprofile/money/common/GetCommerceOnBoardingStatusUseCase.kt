/*
 * Contract that yields the current commerce onboarding status as a sealed value.
 */
package anchor.view.myprofile.money.common

interface GetCommerceOnBoardingStatusUseCase {
    suspend operator fun invoke(): CommerceOnBoardingStatus
}
