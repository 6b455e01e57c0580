/*
 * Contract for loading impression chart and source data for one analytics date range.
 */
package anchor.view.analytics.usecases.impressions

import anchor.view.analytics.AnalyticsDateRange
import anchor.view.analytics.model.SpotifyImpressionState

interface GetSpotifyImpressionStateUseCase {
    suspend operator fun invoke(dateRange: AnalyticsDateRange): SpotifyImpressionState
}
