/*
 * Contract that returns an onboarding URL for a given ad product.
 */
package anchor.view.myprofile.money.common

interface GetCommerceOnBoardingInitiateUrlUseCase {
    suspend operator fun invoke(adProduct: AdProduct): String
}
