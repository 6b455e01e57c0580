/*
 * Holds one metric's chart series, split into Spotify and off-platform entries, with an optional
 * error flag.
 */
package anchor.view.analytics.usecases.subscription

import anchor.view.charts.LongEntry

data class SubscriptionAnalyticsData(val label: SubscriptionAnalyticsMetricType,
                                     val spotify: List<LongEntry>?,
                                     val offPlatform: List<LongEntry>?,
                                     val isError: Boolean?)
