/*
 * Pairs the list of top impression sources with a maxAmount integer.
 */
package anchor.view.analytics.model

data class TopImpressionsSources(
    val maxAmount: Int,
    val sources: List<ImpressionSourceItem>
)
