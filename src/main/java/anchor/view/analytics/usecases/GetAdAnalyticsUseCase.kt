/*
 * Contract for suspending loading of ad analytics over an optional, nullable time range.
 */
package anchor.view.analytics.usecases

import anchor.view.analytics.model.AdAnalyticsState

interface GetAdAnalyticsUseCase {
    suspend operator fun invoke(timeRangeStart: Long?, timeRangeEnd: Long?): AdAnalyticsState
}
