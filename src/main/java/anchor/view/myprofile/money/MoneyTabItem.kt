/*
 * Models every row the money tab list can show as one sealed hierarchy, each subtype tagged with
 * the MoneyTabViewType it passes to the base constructor. Rows without data are singleton objects.
 * Rows that need data are data classes holding display-ready values, such as formatted balance
 * strings or a narrowed state subtype. Because the class is sealed, a when over MoneyTabItem can
 * be exhaustive, so adding a subtype forces every such when to handle it.
 */
package anchor.view.myprofile.money

import anchor.api.model.Audio
import anchor.api.model.sponsorships.AdCampaign
import anchor.view.myprofile.money.MoneyTabViewType.*
import anchor.view.myprofile.money.automatedads.AutomatedAdsState
import anchor.view.myprofile.money.common.MonetizationSunsetState.RedirectFlowEnabled
import anchor.view.myprofile.money.common.WalletCup
import anchor.view.myprofile.money.common.WalletState
import anchor.view.myprofile.money.hostreadads.HostReadAdSetupState
import anchor.view.myprofile.money.subscriptions.PaidSubscriptionUiModel

import androidx.annotation.StringRes

import fm.anchor.android.R

/**
 * Each subtype passes a distinct constant, so viewType alone identifies which kind of row an item
 * is.
 */
sealed class MoneyTabItem(val viewType: MoneyTabViewType) {
    /**
     * The action is nullable so a header can omit its learn-more handler; lambdas compare by
     * identity, so two headers built with separate lambdas are not equal.
     */
    data class Header(
        @StringRes val stringResId: Int,
        val learnMoreBtnAction: (() -> Unit)?,
    ) : MoneyTabItem(HEADER)

    object WalletStripeSetupRequired : MoneyTabItem(WALLET_STRIPE_SETUP_REQUIRED)
    object HostReadAdsActivate : MoneyTabItem(ACTIVATE_HOST_READ_ADS)
    data class HostReadAdsSetup(val state: HostReadAdSetupState) :
        MoneyTabItem(HOST_READ_ADS_CONTINUE_SETUP)

    object HostReadAdsMegaphoneActivation :
        MoneyTabItem(HOST_READ_ADS_MEGAPHONE_ACTIVATING)

    object HostReadAdsNoActiveAds : MoneyTabItem(HOST_READ_ADS_NO_ACTIVE_AD_CAMPAIGN)
    /**
     * Amounts arrive already formatted as strings, and audio stays null when no matching episode
     * was found.
     */
    data class HostReadAdsCampaign(
        val campaign: AdCampaign,
        val showRpm: Boolean,
        val onSpotifyRpm: String,
        val offSpotifyRpm: String,
        val currentRpmEarned: String,
        val audio: Audio?,
    ) : MoneyTabItem(HOST_READ_ADS_AD_CAMPAIGN)

    /**
     * Defaults to R.string.ended_ads, so callers can create it with no arguments.
     */
    data class HostReadAdsCompletedAdCampaignHeader(
        @StringRes val stringResId: Int = R.string.ended_ads,
    ) : MoneyTabItem(HOST_READ_ADS_COMPLETED_AD_CAMPAIGN_HEADER) {}

    object HostReadAdsFraudReviewPending : MoneyTabItem(FRAUD_REVIEW_PENDING)
    object HostReadAdsFraudReviewErrors : MoneyTabItem(FRAUD_REVIEW_ERRORS)
    object MonetizationHelp : MoneyTabItem(MONETIZATION_HELP)
    object ActivateListenerSupport : MoneyTabItem(ACTIVATE_LISTENER_SUPPORT)
    object ListenerSupport : MoneyTabItem(LISTENER_SUPPORT)
    data class AutomatedAds(val state: AutomatedAdsState) : MoneyTabItem(AUTOMATED_ADS)
    /**
     * Typed to the pending subtype, so this row cannot be built from any other automated ads
     * state.
     */
    data class AutomatedAdsPending(val state: AutomatedAdsState.PendingState) :
        MoneyTabItem(AUTOMATED_ADS_PENDING)

    object ActivatePaidSubscriptions : MoneyTabItem(ACTIVATE_PAID_SUBSCRIPTIONS)
    object PaidSubscriptions : MoneyTabItem(PAID_SUBSCRIPTIONS)

    data class PaidSubscriptionsDisabled(val uiState: PaidSubscriptionUiModel) :
        MoneyTabItem(PAID_SUBSCRIPTIONS_DISABLED)

    /**
     * Accepts only the HasActiveProducts redirect state; the no-active-products case uses its own
     * row below.
     */
    data class MonetizationRedirectBanner(val state: RedirectFlowEnabled.HasActiveProducts) :
        MoneyTabItem(MONETIZATION_REDIRECT_BANNER)

    object NoMonetizationProductsAvailable : MoneyTabItem(NO_MONETIZATION_PRODUCTS_AVAILABLE)

    data class MonetizationRedirectNoActiveProducts(val state: RedirectFlowEnabled.NoActiveProduct) :
        MoneyTabItem(MONETIZATION_REDIRECT_NO_ACTIVE_PRODUCTS)

    object Loading : MoneyTabItem(LOADING)
    data class WalletCupRow(val cups: List<WalletCup>) : MoneyTabItem(WALLET_CUP_ROW)
    object WalletCupErrorRow : MoneyTabItem(WALLET_CUP_ERROR_ROW)
    object Error : MoneyTabItem(ERROR)

    /**
     * Balances are preformatted strings and walletState is narrowed to Available, so this row can
     * only be built for an available wallet; redirectUrl may be null.
     */
    data class WalletBalanceAndPayoutSources(
        val isCashOutAvailable: Boolean,
        val currentBalance: String,
        val stripeBalance: String,
        val stripePendingBalance: String,
        val spotifyBalance: String,
        val showPendingAmount: Boolean,
        val redirectUrl: String?,
        val walletState: WalletState.Available,
        val hideSourceTableView: Boolean,
        val hideTopViewEarnings: Boolean,
        val hasOnlySpotifyPayouts: Boolean,
        val hasOnlyStripe: Boolean,
        val hasDifferentCurrencies: Boolean,
        val canShowPayoutsDashboardButton: Boolean,
    ) : MoneyTabItem(WALLET_BALANCE_AND_PAYOUT_SOURCES)
}
