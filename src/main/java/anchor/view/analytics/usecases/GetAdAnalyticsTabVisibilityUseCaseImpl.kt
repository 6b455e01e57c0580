/*
 * Decides which ad analytics tab to show from a feature flag and the activation state of host-read
 * and automated ads. The flag is checked first, so when it is off neither repository is queried.
 * Otherwise each repository result is reduced to a single activated boolean, and that pair of
 * booleans selects one of four tab states.
 */
package anchor.view.analytics.usecases

import anchor.api.model.automatedads.AutomatedAdsLocal
import anchor.api.model.automatedads.AutomatedAdsPresentationState
import anchor.api.model.hostreadads.HostReadAdLifecycleState
import anchor.api.model.hostreadads.HostReadAdsLocal
import anchor.repositories.CoroutineContextProvider
import anchor.view.analytics.model.AdAnalyticsTabState
import session.Session
import repository.AdsRepository
import repository.HostReadAdsRepository
import anchor.service.prefs.FeatureFlag
import javax.inject.Inject

class GetAdAnalyticsTabVisibilityUseCaseImpl @Inject constructor(
    private val hostReadAdsRepo: HostReadAdsRepository,
    private val automatedAdsRepo: AdsRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    session: Session
) : GetAdAnalyticsTabVisibilityUseCase {

    override suspend operator fun invoke(): AdAnalyticsTabState {
        if(!FeatureFlag.AD_ANALYTICS.isEnabled) {
            return AdAnalyticsTabState.NotAvailable
        }

        // Each repository returns its cached value or fetches it from the network
        val hraLocal: HostReadAdsLocal? = hostReadAdsRepo.getHostReadAds()

        val automatedAdLocal: AutomatedAdsLocal? = automatedAdsRepo.getAutomatedAds()

        // A null result from either repository is not equal to ACTIVATED, so missing data counts
        // as not activated.
        val isHostReadAdActivated = hraLocal?.getLifecycleState() == HostReadAdLifecycleState.ACTIVATED
        val isAutomatedAdActivated = automatedAdLocal?.state == AutomatedAdsPresentationState.ACTIVATED

        // When neither is activated, including when both repositories return null, the result is
        // NotAvailable. For example, host-read activated with automated not activated gives
        // HRAOnly.
        return if (isHostReadAdActivated && !isAutomatedAdActivated) {
            AdAnalyticsTabState.HRAOnly
        } else if (isAutomatedAdActivated && !isHostReadAdActivated) {
            AdAnalyticsTabState.AutomatedAdsOnly
        } else if (isAutomatedAdActivated && isHostReadAdActivated) {
            AdAnalyticsTabState.AutomatedAdsAndHRA
        } else AdAnalyticsTabState.NotAvailable
    }
}
