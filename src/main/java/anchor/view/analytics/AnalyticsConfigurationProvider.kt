/*
 * Supplies the analytics tabs and caches the enabled ones when they are first read.
 */
package anchor.view.analytics

abstract class AnalyticsConfigurationProvider {
    abstract val analyticTabs: List<AnalyticsTabConfiguration>
    val filteredAnalyticTabs by lazy {
        analyticTabs.filter { it.enabled }
    }
}
