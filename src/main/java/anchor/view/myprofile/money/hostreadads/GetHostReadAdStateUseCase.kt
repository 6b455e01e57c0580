/*
 * Contract for host-read ads states, keyed on whether signup is in progress.
 */
package anchor.view.myprofile.money.hostreadads

import kotlinx.coroutines.flow.Flow

interface GetHostReadAdStateUseCase {
  suspend operator fun invoke(isOngoingSignup: Boolean): Flow<HostReadAdsState>
}
