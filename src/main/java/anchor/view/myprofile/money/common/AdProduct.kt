/*
 * Closed set of ad products, each holding the name sent in API calls.
 */
package anchor.view.myprofile.money.common

sealed class AdProduct(val apiName: String) {
    object HostReadAds : AdProduct("host_read_ads")
    object AutomatedAds : AdProduct("automated_ads")
}
