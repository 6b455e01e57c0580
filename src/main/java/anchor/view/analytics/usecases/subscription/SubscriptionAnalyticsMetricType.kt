/*
 * Metric kinds for the subscription charts, each built with a text label.
 */
package anchor.view.analytics.usecases.subscription

enum class SubscriptionAnalyticsMetricType(label: String) {
  GROWTH("growth"),
  CANCELLATION("cancellations"),
  RETENTION("renewals")
}
