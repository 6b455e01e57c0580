/*
 * Sets the loading flag, then runs the two repository checks and the commerce onboarding query one
 * after another. All three outcomes are stored, and loading is cleared, in a single update.
 */
package anchor.view.migration

import anchor.view.myprofile.money.common.CommerceOnBoardingStatus
import kotlinx.coroutines.flow.update

private suspend fun SpotifyMigrationViewModel.getUserMigrationStatus() {
  viewState.update {
    it.copy(isLoading = true)
  }
  val isFirstCheckPassed = migrationRepository.fetchFirstCheckResult()
  val isSecondCheckPassed = spotifyRepository.fetchSecondCheckResult()
  val result = commerceOnBoardingStatusUseCase()
  viewState.update {
    // Payouts count as linked only for the complete onboarding status; any other result stores
    // false.
    it.copy(
      isFirstCheckPassed = isFirstCheckPassed,
      isSecondCheckPassed = isSecondCheckPassed,
      isPayoutsLinked = result is CommerceOnBoardingStatus.OnBoardingStatusComplete,
      isLoading = false
    )
  }
}
