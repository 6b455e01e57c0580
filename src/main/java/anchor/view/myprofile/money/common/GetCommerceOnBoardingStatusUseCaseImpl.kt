/*
 * Fetches the current user's commerce account status on the network coroutine context and maps it
 * to a CommerceOnBoardingStatus. A success must pass the account-status check before its
 * onboarding string picks a variant. Every other path yields Error.
 */
package anchor.view.myprofile.money.common

import anchor.api.util.NetworkResponse
import anchor.api.util.NkrAuth
import anchor.repositories.CoroutineContextProvider
import repository.AdsRepository
import anchor.service.prefs.UserPreferences
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetCommerceOnBoardingStatusUseCaseImpl @Inject constructor(
    private val commercePlatformRepo: AdsRepository,
    private val coroutineContextProvider: CoroutineContextProvider
) : GetCommerceOnBoardingStatusUseCase {

    override suspend operator fun invoke(): CommerceOnBoardingStatus = withContext(coroutineContextProvider.network) {
        // second parameter of NkrAuth.from is left at its default
        val nkrAuth = NkrAuth.from(
            commercePlatformRepo.session.userId().toString(),
            authToken = UserPreferences.authToken()?.token
        )

        // Unlike the initiate-URL request, this one sends no ad product name.
        val response = commercePlatformRepo.handleResponse(
            commercePlatformRepo.api.getCommercePlatformAccountStatus(
                commercePlatformRepo.session.userId(),
                nkrAuth.nkrAuthUserId,
                commercePlatformRepo.session.stationId()
            )
        )

        when (response) {
            is NetworkResponse.Success -> {
                // return@run leaves only this lambda, so Error becomes the value of the Success
                // branch.
                response.data.run {
                    // Any status other than 200 gives Error before onboardingStatus is read; for
                    // example, 404 with COMPLETE still yields Error.
                    if (spotifyAccountStatus != 200) return@run CommerceOnBoardingStatus.Error

                    when (onboardingStatus) {
                        "ONBOARDING_STATUS_COMPLETE" -> {
                            // The redirect URI fills the field named dashboardUrl and is empty
                            // when absent.
                            CommerceOnBoardingStatus.OnBoardingStatusComplete(
                                redirectUri.orEmpty()
                            )
                        }
                        "ONBOARDING_STATUS_NOT_STARTED" -> {
                            CommerceOnBoardingStatus.OnBoardingStatusNotStarted(
                                redirectUrl = redirectUri.orEmpty()
                            )
                        }
                        "ONBOARDING_STATUS_INCOMPLETE" -> {
                            CommerceOnBoardingStatus.OnBoardingStatusIncomplete(
                                redirectUrl = redirectUri.orEmpty()
                            )
                        }
                        else -> {
                            // Matching is exact and case-sensitive, so any other string becomes
                            // Error; RedirectOnly is never returned here.
                            CommerceOnBoardingStatus.Error
                        }
                    }
                }
            }
            else -> CommerceOnBoardingStatus.Error
        }
    }
}
