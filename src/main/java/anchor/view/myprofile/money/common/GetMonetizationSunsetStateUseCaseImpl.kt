/*
 * Maps monetization data to a sunset state that tells the screen to show loading, an error, a
 * no-product notice or a redirect to the web dashboard. One invoke reads the per-product states of
 * a MoneyUiState and the other reads a WalletState. Each reduces the active products to three
 * booleans and passes them to resolvePermutation, which picks one MonetizationProductPermutation.
 * Every redirect state carries the dashboard URL, which is fixed per instance.
 */
package anchor.view.myprofile.money.common

import anchor.api.model.sponsorships.MonetizationProduct
import anchor.api.util.ApiManager
import anchor.view.myprofile.money.MoneyUiState
import anchor.view.myprofile.money.isMonetizationActive
import anchor.view.myprofile.money.automatedads.AutomatedAdsState
import anchor.view.myprofile.money.hostreadads.HostReadAdsState
import anchor.view.myprofile.money.subscriptions.PaidSubscriptionState
import anchor.service.prefs.FeatureFlag
import javax.inject.Inject

internal class GetMonetizationSunsetStateUseCaseImpl @Inject constructor() :
    GetMonetizationSunsetStateUseCase {
    /**
     * Picked once when the instance is built, so a change of API environment afterwards does not
     * reach an instance that already exists.
     */
    private val dashboardUrl =
        if (ApiManager.isUsingProdApi()) PROD_DASHBOARD_URL else STAGING_DASHBOARD_URL

    /**
     * Precedence is error first, then loading, then zero available products, then active versus
     * inactive monetization.
     */
    override fun invoke(moneyUiState: MoneyUiState): MonetizationSunsetState {
        val automatedAdsState = moneyUiState.automatedAdsState
        val hasAutomatedAdsError = automatedAdsState == AutomatedAdsState.Error
        val hostReadAdsState = moneyUiState.hostReadAds
        val paidSubscriptionState = moneyUiState.paidSubscriptionState
        // A paid subscription error only counts while the PAID_SUBSCRIPTIONS flag is on. With the
        // flag off, the subscription state cannot cause an error here.
        val hasPaidSubscriptionError = FeatureFlag.PAID_SUBSCRIPTIONS.isEnabled() &&
            paidSubscriptionState is PaidSubscriptionState.PaidSubscriptionError
        val hasAnyError = hasAutomatedAdsError || hostReadAdsState == HostReadAdsState.Error ||
            hasPaidSubscriptionError
        if (!hasAnyError) {
            val anyLoading = hostReadAdsState is HostReadAdsState.Loading ||
                automatedAdsState is AutomatedAdsState.Loading ||
                paidSubscriptionState is PaidSubscriptionState.PaidSubscriptionLoadingState

            // Null marks the loading case. Otherwise the result is how many products are
            // available, since each takeIf drops a product whose state is Empty or Error. Example:
            // automated ads Empty, host-read ads Activated and the flag off give a count of 1.
            val enabledProducts = when {
                anyLoading -> null
                else -> {
                    listOfNotNull(
                        automatedAdsState.takeIf {
                            it != AutomatedAdsState.Empty &&
                                it != AutomatedAdsState.Error
                        },
                        hostReadAdsState.takeIf {
                            it != HostReadAdsState.Empty &&
                                it != HostReadAdsState.Error
                        },
                        paidSubscriptionState.takeIf {
                            // Subscriptions only count toward availability while the flag is on,
                            // whatever their state.
                            FeatureFlag.PAID_SUBSCRIPTIONS.isEnabled() &&
                                it !is PaidSubscriptionState.PaidSubscriptionError
                        },
                    )
                }
            }?.count()

            return if (enabledProducts == null) {
                MonetizationSunsetState.Loading
            } else if (enabledProducts == 0) {
                MonetizationSunsetState.NoProductInLocale
            } else if (moneyUiState.isMonetizationActive()) {
                // Host-read ads count as enabled when Activated or in MegaphoneActivation, and
                // automated ads also count while pending.
                val hostReadAdsEnabled = hostReadAdsState
                    .let { it is HostReadAdsState.Activated || it is HostReadAdsState.MegaphoneActivation }

                val automatedAdsEnabled = automatedAdsState
                    .let { it is AutomatedAdsState.Activated || it is AutomatedAdsState.PendingState }

                // Subscriptions count as active only when data was received and its uiModel
                // reports isActive. A null uiModel counts as inactive.
                val subscriptionsEnabled = (paidSubscriptionState as?
                    PaidSubscriptionState.PaidSubscriptionDataReceivedState)?.uiModel?.isActive == true

                MonetizationSunsetState.RedirectFlowEnabled.HasActiveProducts(
                    resolvePermutation(
                        hostReadAdsEnabled,
                        automatedAdsEnabled,
                        subscriptionsEnabled,
                    ),
                    dashboardUrl,
                )
            } else {
                MonetizationSunsetState.RedirectFlowEnabled.NoActiveProduct(dashboardUrl)
            }
        } else {
            return MonetizationSunsetState.Error
        }
    }

    override fun invoke(walletState: WalletState?): MonetizationSunsetState {
        // A null wallet, a loading wallet and a loaded wallet with no cups all fall through to
        // Loading.
        val hasSubscriptionsInWallet = walletState is WalletState.V5WalletState.Loaded &&
            walletState.cups.isNotEmpty()
        val hasError = walletState is WalletState.V5WalletState.Error
        // A wallet error still redirects, just without any active product
        return if (hasSubscriptionsInWallet || hasError) {
            val monetizationProductPermutation = if (hasSubscriptionsInWallet) {
                // The wallet's products are only read when it is Loaded with cups. Each product is
                // enabled if it appears anywhere in monetizationProducts, so duplicates make no
                // difference.
                val activeMonetizationProducts =
                    walletState.monetizationProducts
                val hostReadAdsEnabled = activeMonetizationProducts.any {
                    it == MonetizationProduct.AmbassadorAds
                }

                val automatedAdsEnabled = activeMonetizationProducts.any {
                    it == MonetizationProduct.AutomatedAds
                }

                val subscriptionsEnabled = activeMonetizationProducts.any {
                    it == MonetizationProduct.PaidSubscription
                }

                resolvePermutation(
                    hostReadAdsEnabled,
                    automatedAdsEnabled,
                    subscriptionsEnabled,
                )
            } else {
                MonetizationProductPermutation.NO_ACTIVATED_PRODUCT
            }
            MonetizationSunsetState.RedirectFlowEnabled.HasActiveProducts(monetizationProductPermutation, dashboardUrl)
        } else {
            MonetizationSunsetState.Loading
        }
    }

    companion object {
        private val PROD_DASHBOARD_URL = "https://podcasters.example/pod/dashboard/money"
        private val STAGING_DASHBOARD_URL = "https://development.podcasters.example/pod/dashboard/money"

        /**
         * Maps the three flags to the matching permutation. All eight combinations are covered,
         * and all false reaches else. Example: host-read true, automated true and subscriptions
         * false give HOST_READ_ADS_AUTOMATED_ADS.
         */
        private fun resolvePermutation(
            hostReadAdsEnabled: Boolean,
            automatedAdsEnabled: Boolean,
            subscriptionsEnabled: Boolean,
        ): MonetizationProductPermutation {
            return when {
                hostReadAdsEnabled && !automatedAdsEnabled && !subscriptionsEnabled ->
                    MonetizationProductPermutation.HOST_READ_ADS_ONLY
                !hostReadAdsEnabled && automatedAdsEnabled && !subscriptionsEnabled ->
                    MonetizationProductPermutation.AUTOMATED_ADS_ADS_ONLY
                !hostReadAdsEnabled && !automatedAdsEnabled && subscriptionsEnabled ->
                    MonetizationProductPermutation.SUBSCRIPTIONS_ONLY
                hostReadAdsEnabled && automatedAdsEnabled && !subscriptionsEnabled ->
                    MonetizationProductPermutation.HOST_READ_ADS_AUTOMATED_ADS
                hostReadAdsEnabled && !automatedAdsEnabled && subscriptionsEnabled ->
                    MonetizationProductPermutation.HOST_READ_ADS_SUBSCRIPTIONS
                !hostReadAdsEnabled && automatedAdsEnabled && subscriptionsEnabled ->
                    MonetizationProductPermutation.AUTOMATED_ADS_SUBSCRIPTIONS
                hostReadAdsEnabled && automatedAdsEnabled && subscriptionsEnabled ->
                    MonetizationProductPermutation.HOST_READ_ADS_AUTOMATED_ADS_SUBSCRIPTIONS
                else -> MonetizationProductPermutation.NO_ACTIVATED_PRODUCT

            }
        }
    }
}
