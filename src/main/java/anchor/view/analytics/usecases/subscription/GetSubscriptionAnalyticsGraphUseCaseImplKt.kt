/*
 * Turns raw subscription metric rows into chart series of LongEntry points.
 */
package anchor.view.analytics.usecases.subscription

import anchor.api.model.analytics.SubscriptionMetricResponse
import anchor.view.charts.LongEntry

/**
 * Column 1 of each row feeds spotify and column 2 feeds offPlatform, so each row needs at least
 * three values.
 */
fun SubscriptionMetricResponse.toSubscriptionAnalyticsData(type: SubscriptionAnalyticsMetricType): SubscriptionAnalyticsData {
    return SubscriptionAnalyticsData(
        label = type,
        spotify = this.rows.toLongEntryRows().map { it[0] },
        offPlatform = this.rows.toLongEntryRows().map { it[1] },
        isError = false
    )
}

fun List<List<Number?>>.toLongEntryRows(): List<List<LongEntry>> = map { row ->
    val timestampSeconds = row[0]
    // A row [10, 3, null] gives timestamp 10000 and entries with y values 3 and 0.
    val timestampMs = (timestampSeconds?.toLong() ?: 0L) * 1000     // convert to milliseconds
    row.drop(1).map { value ->
        LongEntry(
            x = timestampMs.toFloat(),
            y = value?.toFloat() ?: 0f,
            timestamp = timestampMs          // raw ms value
        )
    }
}
