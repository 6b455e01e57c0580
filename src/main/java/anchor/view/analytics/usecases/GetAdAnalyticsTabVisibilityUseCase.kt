/*
 * Contract for a suspending call that reports which ad analytics tab state applies.
 */
package anchor.view.analytics.usecases

import anchor.view.analytics.model.AdAnalyticsTabState

interface GetAdAnalyticsTabVisibilityUseCase {
    suspend operator fun invoke(): AdAnalyticsTabState
}
