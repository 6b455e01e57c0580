/*
 * Pairs each product with its wire string; fromString matches that string, not the entry name, and
 * returns null when nothing matches.
 */
package anchor.api.model.sponsorships

enum class MonetizationProduct(val value: String) {
    ListenerSupport("ListenerSupport"),
    PaidSubscription("PaidSubscriptions"),
    AmbassadorAds("HostReadAds"),
    AutomatedAds("AutomatedAds"), ;

    companion object {
        fun fromString(value: String): MonetizationProduct? = entries.firstOrNull {
            it.value == value
        }
    }
}
