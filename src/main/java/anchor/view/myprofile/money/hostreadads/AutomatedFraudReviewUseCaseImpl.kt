/*
 * Runs the automated host-read ads fraud review on the network context: it fetches eligibility,
 * submits a fraud review for the current user, marks the review done, and then hands the caller a
 * live flow of host-read ads states. If either of the first two calls fails, the rest is skipped
 * and the caller gets a one-item flow holding a dismissable error dialog instead of the ads flow.
 */
package anchor.view.myprofile.money.hostreadads

import anchor.api.model.fraudreview.FraudReviewRequestBody
import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider
import anchor.view.myprofile.money.common.AdProduct
import anchor.view.myprofile.money.common.ErrorType
import anchor.view.myprofile.money.common.MonetizationDialogState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import repository.EpisodeRepository
import repository.HostReadAdsRepository

class AutomatedFraudReviewUseCaseImpl @Inject constructor(
  private val hostReadAdsRepo: HostReadAdsRepository,
  private val userRepo: EpisodeRepository,
  private val coroutineContextProvider: CoroutineContextProvider
) : AutomatedFraudReviewUseCase {

  override suspend operator fun invoke(): Flow<HostReadAdsState> =
    withContext(coroutineContextProvider.network) {
      val eligibilityResponse = hostReadAdsRepo.fetchEligibility()

      // Only the success flag matters here, and the eligibility body itself is never read.
      if (!eligibilityResponse.isSuccessful) {
        return@withContext errorState()
      }

      val submissionResponse = hostReadAdsRepo.submitFraudReview(
        hostReadAdsRepo.api.fraudReview(userRepo.userId,
          FraudReviewRequestBody())
      )

      // Anything other than NetworkResponse.Success, whatever the error variant, gives the same
      // error state.
      if (submissionResponse !is NetworkResponse.Success) {
        return@withContext errorState()
      }

      // This is reached only after a successful submission, so a failed review is never marked as
      // reviewed.
      hostReadAdsRepo.markFraudReviewed()

      // Each emission is mapped with signup treated as not ongoing, and eligibility is read again
      // from userRepo for every item.
      hostReadAdsRepo.observeHostReadAds()
        .map { hostReadAdsResponse ->
          hostReadAdsResponse.toHostReadAdsState(isOngoingSignup = false,
            userIsEligible = userRepo.isEligible())
        }.flowOn(coroutineContextProvider.network)
    }

  private fun errorState(): Flow<HostReadAdsState> =
    flowOf(HostReadAdsState.Continue(
      dialogState = MonetizationDialogState.Error(AdProduct.HostReadAds, ErrorType.Dismiss),
      shouldShowErrorMessage = true))
}
