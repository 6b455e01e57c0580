/*
 * Lists the five indicator kinds that analytics code can tell apart.
 */
package anchor.view.analytics.model

enum class KpiType {
    TOTAL_PLAYS,
    PLAYS_PER_EPISODE,
    AUDIENCE_SIZE,
    FOLLOWERS,
    AUTO_ADS_RPM
}
