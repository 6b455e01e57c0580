/*
 * Models the money screen's dialog steps, each tied to the ad product it concerns through the
 * protected adProduct. Two states are singletons reached through instance. The rest are data
 * classes whose product parameter is narrowed to HostReadAds.
 */
package anchor.view.myprofile.money.common

sealed class MonetizationDialogState(
    protected val adProduct: AdProduct,
) {
    /**
     * The private constructor leaves instance as the only object of this class, so it can be
     * compared by identity.
     */
    class AutomatedAdsLoading private constructor() :
        MonetizationDialogState(AdProduct.AutomatedAds) {
        companion object {
            val instance = AutomatedAdsLoading()
        }
    }

    class HostReadAdsActivating private constructor() :
        MonetizationDialogState(AdProduct.HostReadAds) {
        companion object {
            val instance = HostReadAdsActivating()
        }
    }

    /**
     * checkCommercePlatformStatus defaults to false when it is not passed.
     */
    data class CommerceOnBoardingPage(
        val onBoardingUrl: String,
        val checkCommercePlatformStatus: Boolean = false,
        private val _adProduct: AdProduct.HostReadAds,
    ) : MonetizationDialogState(_adProduct)

    data class CommerceOnBoardingRequired(private val _adProduct: AdProduct.HostReadAds) :
        MonetizationDialogState(_adProduct)

    data class CommerceEarningsPage protected constructor(
        val redirectUrl: String?,
        private val _adProduct: AdProduct.HostReadAds,
    ) : MonetizationDialogState(_adProduct)

    data class SpotifyAccountLinkSuccess(
        val state: SpotifyAccountState.Success,
        private val _adProduct: AdProduct.HostReadAds,
    ) : MonetizationDialogState(_adProduct)

    data class Error(
        private val _adProduct: AdProduct.HostReadAds,
        val errorType: ErrorType,
    ) : MonetizationDialogState(_adProduct)

    data class LinkWithSpotifyAccount(
        private val _adProduct: AdProduct.HostReadAds,
    ) : MonetizationDialogState(_adProduct)
}
