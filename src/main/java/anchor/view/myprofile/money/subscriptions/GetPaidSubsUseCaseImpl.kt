/*
 * Turns the repository's paywall status flow into paid subscription states for the money screen,
 * running the upstream work on the network context.
 */
package anchor.view.myprofile.money.subscriptions

import android.util.Log
import anchor.repositories.CoroutineContextProvider
import crashreporting.CrashlyticsHolder
import data.PaidSubscriptionRepository
import data.SponsorshipsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

class GetPaidSubsUseCaseImpl @Inject constructor(
    private val paidSubscriptionRepo: PaidSubscriptionRepository,
    sponsorshipsRepo: SponsorshipsRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
) : PaidSubsUseCase {

    override suspend operator fun invoke(): Flow<PaidSubscriptionState> {
        return paidSubscriptionRepo.getPaywallStatus()
            .mapNotNull {
                // The wrapped state is never null, so mapNotNull drops nothing and every status
                // becomes a received-data state.
                PaidSubscriptionState.PaidSubscriptionDataReceivedState(it.toPaidSubscriptionUiModel())
            }
            .flowOn(coroutineContextProvider.network)
            .catch { throwable ->
                Log.e("Error from GetPaidSubsUseCaseImpl", throwable.message.toString())
                // catch sits after flowOn, so it also sees upstream failures from the network
                // context. It logs and records the failure, then ends the flow without emitting an
                // error state.
                CrashlyticsHolder.crashlytics?.recordException(throwable)
            }
    }
}
