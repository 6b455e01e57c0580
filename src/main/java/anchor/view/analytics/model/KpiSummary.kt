package anchor.view.analytics.model

/**
 * A wrapper class that contains only the essential information needed for UI KPI information
 */
data class KpiSummary(
    val totalPlays: Int,
    val playsPerEpisode: Int,
    val audienceSize: Int,
    val followers: Int?,
)
