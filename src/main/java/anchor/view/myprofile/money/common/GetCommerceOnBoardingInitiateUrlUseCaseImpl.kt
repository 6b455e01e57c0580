/*
 * Looks up the onboarding state of one ad product for the current user and station, then returns
 * only its redirect URI. The work runs on the network coroutine context. The auth user id comes
 * from NkrAuth, built from the session user id and the stored auth token.
 */
package anchor.view.myprofile.money.common

import anchor.api.model.automatedads.CommercePlatformOnBoardingResponse
import anchor.api.util.NetworkResponse
import anchor.api.util.NkrAuth
import anchor.repositories.CoroutineContextProvider
import repository.AdsRepository
import anchor.service.prefs.UserPreferences
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetCommerceOnBoardingInitiateUrlUseCaseImpl @Inject constructor(
    private val commercePlatformRepo: AdsRepository,
    private val coroutineContextProvider: CoroutineContextProvider
) : GetCommerceOnBoardingInitiateUrlUseCase {
    /**
     * Session reads and the API call all run on coroutineContextProvider.network.
     */
    override suspend operator fun invoke(adProduct: AdProduct): String = withContext(coroutineContextProvider.network) {
        // second parameter of NkrAuth.from is left at its default
        val nkrAuth = NkrAuth.from(
            commercePlatformRepo.session.userId().toString(),
            authToken = UserPreferences.authToken()?.token
        )

        // adProduct.apiName, for example "host_read_ads", picks which product's status is
        // requested.
        val response = commercePlatformRepo.handleResponse(
            commercePlatformRepo.api.getCommercePlatformOnBoardingStatus(
                commercePlatformRepo.session.userId(),
                nkrAuth.nkrAuthUserId,
                commercePlatformRepo.session.stationId(),
                adProduct.apiName
            )
        )

        // A null redirectUri and any non-Success response both return an empty string.
        when (response) {
            is NetworkResponse.Success -> (response.data as CommercePlatformOnBoardingResponse).redirectUri.orEmpty()
            else -> ""
        }
    }
}
