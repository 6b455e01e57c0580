/*
 * Lists every combination of active host-read ads, automated ads and subscriptions, plus none.
 */
package anchor.view.myprofile.money.common

enum class MonetizationProductPermutation {
    HOST_READ_ADS_ONLY,
    AUTOMATED_ADS_ADS_ONLY,
    SUBSCRIPTIONS_ONLY,
    HOST_READ_ADS_AUTOMATED_ADS,
    HOST_READ_ADS_SUBSCRIPTIONS,
    AUTOMATED_ADS_SUBSCRIPTIONS,
    HOST_READ_ADS_AUTOMATED_ADS_SUBSCRIPTIONS,
    NO_ACTIVATED_PRODUCT
}
