/*
 * Turns the ads repository's automated-ads responses into AutomatedAdsState values for the money
 * screen. invoke reads the station's ad-terms flag once from the local station store. It then maps
 * each network response through toAutomatedAdsV4State on the network context. That mapping
 * branches on the response's presentationState string. Some branches make further suspending calls
 * before building the state: the unified-terms check, the commerce onboarding status, and an
 * ad-category-exclusions request.
 */
package anchor.view.myprofile.money.automatedads

import anchor.api.model.StationMetadata
import anchor.api.model.automatedads.AutomatedAdsPresentationState
import anchor.api.model.automatedads.AutomatedAdsResponse
import anchor.api.model.automatedads.CategoryExclusionType
import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider
import anchor.view.myprofile.money.common.CommerceOnBoardingStatus
import anchor.view.myprofile.money.common.GetCommerceOnBoardingStatusUseCase

import session.Session

import station.StationStore

import repository.AdsRepository
import repository.UserRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import javax.inject.Inject

class GetAutomatedAdsUseCaseImpl @Inject constructor(
    private val automatedAdsRepo: AdsRepository,
    private val getCommercePlatformStatusUseCase: GetCommerceOnBoardingStatusUseCase,
    private val stationStore: StationStore,
    private val session: Session,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val userRepo: UserRepository
) : GetAutomatedAdsUseCase {

    override suspend fun invoke(): Flow<AutomatedAdsState> {
        val stationId = session.stationId
        // The station is looked up by the session's station id; a missing station or a null flag
        // counts as not accepted.
        val stationMeta = stationStore.station<StationMetadata> { equalTo("stationId", stationId) }
        // The flag is captured when invoke runs, not when the flow is collected, so every emission
        // of this flow uses the same value.
        val hasAcceptedAdTOS = stationMeta?.hasAcceptedAdTOS ?: false

        return automatedAdsRepo.getAutomatedAds()
            .map { response ->
                response.toAutomatedAdsV4State(hasAcceptedAdTOS)
            }
            .flowOn(coroutineContextProvider.network)
    }

    /**
     * Neither Loading nor Error is produced here; a failed response and any unrecognised
     * presentation state both become Empty.
     */
    private suspend fun NetworkResponse<*>.toAutomatedAdsV4State(hasAcceptedAdTOS: Boolean): AutomatedAdsState =
        when {
            this is NetworkResponse.Success<*> -> {
                // Presentation states arrive as strings and are compared with each enum entry's
                // state value.
                when (val presentationState = (data as AutomatedAdsResponse).presentationState) {
                    AutomatedAdsPresentationState.LINK_SPOTIFY_ACCOUNT.state -> {
                        when {
                            // Until the station has accepted the ad terms, the terms step comes
                            // before Spotify linking; the result of hasAcceptedUnifiedTOS is
                            // passed as requiresAgePermission.
                            !hasAcceptedAdTOS -> {
                                val response = userRepo.hasAcceptedUnifiedTOS()
                                AutomatedAdsState.Eligible.UnifiedTerms(response)
                            }
                            else -> {
                                AutomatedAdsState.Eligible.LinkToSpotify(false)
                            }
                        }
                    }
                    // Both payouts states map to PayoutsOnBoarding; only the eligible state asks
                    // for the initiate call, and neither starts out accepting a result.
                    AutomatedAdsPresentationState.ELIGIBLE_TO_ONBOARD_PAYOUTS.state -> {
                        AutomatedAdsState.Eligible.PayoutsOnBoarding(
                            requiresInitiateCall = true,
                            isAcceptingResult = false
                        )
                    }
                    AutomatedAdsPresentationState.ONBOARDING_PAYOUTS.state -> {
                        AutomatedAdsState.Eligible.PayoutsOnBoarding(
                            requiresInitiateCall = false,
                            isAcceptingResult = false
                        )
                    }
                    AutomatedAdsPresentationState.ELIGIBLE_TO_APPLY.state -> {
                        AutomatedAdsState.Eligible.EligibleToApply
                    }
                    // Onboarded and activated responses both produce Activated, which needs two
                    // more lookups: the dashboard URL and the category exclusions.
                    AutomatedAdsPresentationState.ONBOARDED.state, AutomatedAdsPresentationState.ACTIVATED.state -> {
                        val commerceOnBoardingStatus = getCommercePlatformStatusUseCase()

                        // A URL is kept only when commerce onboarding is complete; any other
                        // status, or a null URL, becomes an empty string, so this Activated never
                        // holds null.
                        val url =
                            when (commerceOnBoardingStatus) {
                                is CommerceOnBoardingStatus.OnBoardingStatusComplete -> {
                                    commerceOnBoardingStatus.dashboardUrl
                                }
                                else -> {
                                    null
                                }
                            } ?: ""

                        // A separate exclusions request goes through safeApiCall, with the station
                        // id and token taken from the repository's own session.
                        val categoryExclusionType =
                            automatedAdsRepo.safeApiCall(
                                automatedAdsRepo.api.getAdCategoryExclusions(
                                    stationId = automatedAdsRepo.session.stationId,
                                    apiToken = automatedAdsRepo.session.apiToken
                                )
                            )
                                .let {
                                    when (it) {
                                        is NetworkResponse.Success<*> -> {
                                            val exclusions = it.data as List<*>
                                            // The state records only how many exclusions exist: an
                                            // empty list gives ZeroCategories, and three entries
                                            // give NonZeroCategories(3).
                                            when (exclusions.size) {
                                                0 -> CategoryExclusionType.ZeroCategories
                                                else -> CategoryExclusionType.NonZeroCategories(
                                                    exclusions.size
                                                )
                                            }
                                        }
                                        else -> {
                                            // Any unsuccessful exclusions response still yields
                                            // Activated, with NotAvailable instead of a count.
                                            CategoryExclusionType.NotAvailable
                                        }
                                    }
                                }

                        AutomatedAdsState.Activated(url, categoryExclusionType)
                    }
                    AutomatedAdsPresentationState.ACTIVATING_MEGAPHONE_ERRORS.state -> {
                        AutomatedAdsState.PendingState.ActivatingMegaphoneErrors
                    }
                    // Megaphone activation and approval in progress are both shown as under
                    // review; megaphone errors have their own state.
                    AutomatedAdsPresentationState.ACTIVATING_MEGAPHONE.state, AutomatedAdsPresentationState.APPROVAL_IN_PROGRESS.state -> {
                        AutomatedAdsState.PendingState.ApplicationUnderReview
                    }
                    AutomatedAdsPresentationState.ACTIVATING_AUTOMATED_ADS.state -> {
                        AutomatedAdsState.PendingState.ActivatingAutomatedAds
                    }

                    else -> AutomatedAdsState.Empty
                }
            }
            else -> AutomatedAdsState.Empty
        }
}
