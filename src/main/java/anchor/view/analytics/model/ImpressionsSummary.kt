/*
 * Total impressions, with a flag that says whether to show them.
 */
package anchor.view.analytics.model

data class ImpressionsSummary(
    val totalImpressions: Int,
    val showImpressions: Boolean
) {
    companion object {
        /**
         * empty has zero impressions and showImpressions set to false.
         */
        val empty = ImpressionsSummary(
            totalImpressions = 0,
            showImpressions = false
        )
    }
}
