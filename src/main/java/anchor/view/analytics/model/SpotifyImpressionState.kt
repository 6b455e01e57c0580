/*
 * Outcome of loading Spotify impressions: daily chart entries plus top sources, or an error with
 * an optional code.
 */
package anchor.view.analytics.model

import anchor.view.charts.LongEntry

sealed class SpotifyImpressionState {
    data class Success(
        val dailyImpressions: List<LongEntry>,
        val topImpressionsSources: TopImpressionsSources
    ) : SpotifyImpressionState()

    data class Error(val errorCode: Int? = null) : SpotifyImpressionState()
}
