/*
 * Declares a suspend use case that returns a Flow of HostReadAdsState values.
 */
package anchor.view.myprofile.money.hostreadads

import kotlinx.coroutines.flow.Flow

interface AutomatedFraudReviewUseCase {
    suspend operator fun invoke(): Flow<HostReadAdsState>
}
