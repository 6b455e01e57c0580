/*
 * An ad KPI summary that holds only the automated ads RPM KPI.
 */
package anchor.view.analytics.model

data class AdKpiSummary(
    val automatedAdsRpm: Kpi.AutomatedAdsRpm
)
