/*
 * Singleton states that name which ad types the ad tab covers: automated, host-read, both or none.
 */
package anchor.view.analytics.model

sealed class AdAnalyticsTabState {

    object AutomatedAdsAndHRA : AdAnalyticsTabState()

    object HRAOnly : AdAnalyticsTabState()

    object AutomatedAdsOnly : AdAnalyticsTabState()

    object NotAvailable : AdAnalyticsTabState()
}
