/*
 * Builds one ambassador ads eligibility state from the locally stored ads data for the current
 * session and emits it once. The store read runs on the main context. Missing data turns into
 * zeros, and a zero period hides the matching criterion.
 */
package anchor.view.myprofile.money.hostreadads

import anchor.repositories.CoroutineContextProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import session.Session
import anchor.persistence.RealmManager

class GetAmbassadorAdsEligibilityUseCaseImpl @Inject constructor(
  private val stationStore: RealmManager,
  private val session: Session,
  private val coroutineContextProvider: CoroutineContextProvider
) : GetAmbassadorAdsEligibilityUseCase {
  override fun invoke(): Flow<AmbassadorAdsEligibilityState> = flow {
    val ads = stationStore.localAdsFor(session.id())
    val unique = ads?.uniqueListeners
    // A period of zero, which is also the value when listener data is absent, hides the listener
    // criterion.
    val eligibilityPeriod = unique?.eligibilityPeriod ?: 0

    val published = ads?.published
    // Missing publish data defaults to Int.MAX_VALUE, so the episode criterion reads as
    // unfulfilled: lastPublished 5 with period 30 gives 5 <= 30, true, while absent data gives
    // MAX_VALUE <= 0, false.
    val lastPublished = published?.lastPublished ?: Int.MAX_VALUE
    val publishedEligibilityPeriod = published?.eligibilityPeriod ?: 0

    emit(
      AmbassadorAdsEligibilityState(
        isListenerCriteriaVisible = eligibilityPeriod != 0,
        requiredListeners = unique?.requiredListeners ?: 0,
        uniqueListeners = unique?.listeners ?: 0,
        listenerEligibilityPeriod = eligibilityPeriod,
        episodeEligibilityPeriod = publishedEligibilityPeriod,
        isEpisodeCriteriaVisible = publishedEligibilityPeriod != 0,
        isEpisodeCriteriaFulfilled = lastPublished <= publishedEligibilityPeriod
      )
    )
  }.flowOn(coroutineContextProvider.main)
}
