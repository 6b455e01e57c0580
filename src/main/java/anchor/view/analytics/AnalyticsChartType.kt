/*
 * Lists the analytics chart kinds and flags which ones are split into segments.
 */
package anchor.view.analytics

enum class AnalyticsChartType(val hasSegments: Boolean) {
    PLAYS(false),
    TOP_EPISODES(false),
    GEO(false),
    LISTENING_PLATFORM(false),
    AGE(true),
    GENDER(true)
}
