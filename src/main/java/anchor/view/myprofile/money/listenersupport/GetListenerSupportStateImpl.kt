/*
 * Produces a flow of listener-support state for the current user's first station. If the feature
 * flag is off, or supporters are already enabled, a one-value flow is returned at once. Otherwise
 * the paywall status, a Stripe auth URL request and an episode-count check are combined. An unmet
 * episode requirement wins; after that, a successful Stripe response gives
 * blocked-by-subscriptions or needs-Stripe-setup, and a failed one gives not-active. An exception
 * anywhere is recorded, and the flow then ends without emitting a state.
 */
package anchor.view.myprofile.money.listenersupport

import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider
import anchor.view.myprofile.money.subscriptions.toPaidSubscriptionUiModel
import store.AnalyticsRouter
import repository.EpisodeRepository
import repository.PaidSubscriptionRepository
import repository.SponsorshipsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import analytics.CrashlyticsHolder
import anchor.service.prefs.FeatureFlag

class GetListenerSupportStateImpl @Inject constructor(
    private val sponsorshipsRepo: SponsorshipsRepository,
    private val paidSubscriptionRepo: PaidSubscriptionRepository,
    private val userStore: AnalyticsRouter,
    private val episodeRepo: EpisodeRepository,
    private val coroutineContextProvider: CoroutineContextProvider
) : GetListenerSupportStateUseCase {

    override suspend fun invoke(): Flow<ListenerSupportState> {

        // If the feature flag is off, return ListenerSupportNotSupported.
        if (!FeatureFlag.LISTENER_SUPPORT_ONLY_US.isEnabled) {
            return flowOf(ListenerSupportState.ListenerSupportNotSupported)
        }

        // Else, determine if the user has listener support active or not.
        val user = userStore.currentUser()
        // Only the first station counts. A null user or an empty station list leaves station null,
        // and the == true check then treats it as not active.
        val station = user?.stations?.firstOrNull()
        val hasListenerSupportActive = station?.hasSupportersEnabled == true
        if (hasListenerSupportActive) {
            return flowOf(ListenerSupportState.ListenerSupportActiveState)
        }

        val basedUponEpisode = station?.stationId
        val needsEnoughEpisodesFlow = if (basedUponEpisode == null) {
            // Without a station id there is nothing to check, so it is treated as having enough
            // episodes
            flow<Boolean> { emit(false) }
        } else {
            flow {
                // ignoreCache is false, so a cached episode list may answer this check.
                val epsResponse = episodeRepo.fetchEpisodes(
                    basedUponEpisode.toInt(),
                    ignoreCache = false,
                    shouldBlockRateReviewSpam = false
                )
                if (epsResponse is NetworkResponse.Success) {
                    // Fewer than two episodes means the requirement is unmet, and a null list
                    // counts as zero. For example, 1 episode gives true and 2 give false.
                    val needsEnoughEpisodes = (epsResponse.data.episodes?.size ?: 0) < 2
                    emit(needsEnoughEpisodes)
                } else {
                    // A failed fetch emits false, so a network error never triggers the episode
                    // requirement state.
                    emit(false)
                }
            }
        }

        // Check if they have paid subscriptions enabled to determine if they need to enable them.
        val paidSubscriptionStateFLow = paidSubscriptionRepo.getPaywallStatusFlow()

        // Check if they have a stripe account and if it's setup or not.
        val stripeAccountStateFlow = flow {
            // The response is emitted as-is, success or error, and the combine step branches on
            // its type.
            val response = sponsorshipsRepo.getStripeAuthUrl("ListenerSupport", localAttempt = false)
            emit(response)
        }.flowOn(sponsorshipsRepo.contextProvider.network)

        // combine emits nothing until all three flows have emitted once, then recomputes whenever
        // any of them emits again.
        return combine(
            paidSubscriptionStateFLow,
            stripeAccountStateFlow,
            needsEnoughEpisodesFlow
        ) { paidSubscriptionState, stripeAccountState, needsEnoughEpisodes ->

            if (needsEnoughEpisodes) {
                return@combine ListenerSupportState.ListenerSupportEpisodesRequirementState
            }

            val paidSubscriptionModel = paidSubscriptionState.toPaidSubscriptionUiModel()
            if (stripeAccountState is NetworkResponse.Success) {
                // Given a successful Stripe response, an active paid subscription takes priority
                // over offering the Stripe setup URL.
                if (paidSubscriptionModel.isActive) {
                    ListenerSupportState.ListenerSupportBlockBySubscriptions
                } else {
                    ListenerSupportState.ListenerSupportNeedsStripeSetupState(stripeAccountState.data.url)
                }
            } else {
                ListenerSupportState.ListenerSupportNotActiveState
            }
        }.flowOn(coroutineContextProvider.network)
            .catch { throwable ->
                CrashlyticsHolder.crashlytics?.recordException(throwable)
            }
    }
}
