/*
 * Bundles analytics rows with optional geo assets and colors for pie charting.
 */
package anchor.api.response

class AnalyticsData(
        val rows: List<AnalyticsRow>,
        val assets: GeoAssets?,
        val colors: Colors?
) {
    /**
     * Narrows each row's Double value to Float, keeping row order.
     */
    fun getValuesListForPieChart(): List<Float> = this.rows.map { it.getValueAsDouble().toFloat() }
}
