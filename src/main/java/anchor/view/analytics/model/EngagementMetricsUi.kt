package anchor.view.analytics.model

/**
 * Engagement rates for the UI; they are null and InsufficientData unless set.
 */
data class EngagementMetricsUi(
    val growthRate: Int? = null,
    val cancellationRate: Int? = null,
    val retentionRate: Int? = null,
    val state: KPIState = KPIState.InsufficientData
)
