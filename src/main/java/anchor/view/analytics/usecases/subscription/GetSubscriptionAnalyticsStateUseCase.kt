/*
 * Contract for a suspending lookup of the current subscription state.
 */
package anchor.view.analytics.usecases.subscription

import anchor.view.analytics.model.SubscriptionState

interface GetSubscriptionAnalyticsStateUseCase {
  suspend operator fun invoke(): SubscriptionState
}
