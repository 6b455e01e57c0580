/*
 * Contract for obtaining the paid subscription state as a flow.
 */
package anchor.view.myprofile.money.subscriptions

import kotlinx.coroutines.flow.Flow

interface PaidSubsUseCase {
    suspend operator fun invoke(): Flow<PaidSubscriptionState>
}
