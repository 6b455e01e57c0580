/*
 * Wraps analytics data in one nullable field, which may be absent.
 */
package anchor.api.response

data class AnalyticsResponse(
    val data: AnalyticsData?,
)
