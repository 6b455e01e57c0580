/*
 * Describes one analytics tab and builds its fragment only once, on the first read.
 */
package anchor.view.analytics

import anchor.view.home.analytics.AnalyticsFragment

class AnalyticsTabConfiguration(
    val name: String,
    val label: String,
    val enabled: Boolean,
    fragmentInitializer: () -> AnalyticsFragment
) {
    val fragment by lazy { fragmentInitializer() }
}
