/*
 * Contract for getting ambassador ads eligibility state as a flow.
 */
package anchor.view.myprofile.money.hostreadads

import kotlinx.coroutines.flow.Flow

interface GetAmbassadorAdsEligibilityUseCase {
  operator fun invoke(): Flow<AmbassadorAdsEligibilityState>
}
