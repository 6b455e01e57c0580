/*
 * Exposes a Flow of SubscriptionAnalyticsState, invoked with operator call syntax.
 */
package anchor.view.analytics.usecases.subscription

import anchor.view.analytics.model.SubscriptionAnalyticsState
import kotlinx.coroutines.flow.Flow

interface GetSubscriptionAnalyticsKpiUseCase {
    operator fun invoke(): Flow<SubscriptionAnalyticsState>
}
