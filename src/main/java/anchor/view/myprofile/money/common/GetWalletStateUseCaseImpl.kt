/*
 * Builds the creator wallet state as a Flow, choosing one of two paths each time invoke runs,
 * based on a feature flag. With the flag on, each wallet response from the repository becomes
 * either a Loaded state or Error. A Loaded state holds the merged, sorted monetization products
 * and up to three cups: combined earnings, Spotify payouts and Stripe, in that order. With the
 * flag off, the current user's money status picks a single-value Empty or StripeSetupRequired
 * flow. Otherwise an onboarding dashboard URL is combined with the repository's wallet response to
 * pick an Available variant.
 */
package anchor.view.myprofile.money.common

import anchor.api.model.sponsorships.MonetizationProduct
import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider
import anchor.service.prefs.FeatureFlag
import fm.anchor.android.R
import repository.SponsorshipsRepositoryContract
import resources.ResourceProvider
import store.UserStoreContract
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Provides a stream of the creator wallet state.
 *
 * With [FeatureFlag.REV_SHARE_MOBILE] enabled, the wallet is fetched from [sponsorshipsRepo]
 * and mapped to one cup per payment source.
 * Otherwise [userStore] decides whether the wallet is available at all,
 * [commerceOnBoardingStatusUseCase] supplies the payouts dashboard URL and
 * [sponsorshipsRepo] supplies the wallet with its payment sources.
 */
class GetWalletStateUseCaseImpl @Inject constructor(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val userStore: UserStoreContract,
    private val sponsorshipsRepo: SponsorshipsRepositoryContract,
    private val commerceOnBoardingStatusUseCase: GetCommerceOnBoardingStatusUseCase,
    private val resourceProvider: ResourceProvider
) : GetWalletStateUseCase {

    /**
     * The flag and the user's money status are read once, when the Flow is built. A collector of
     * the returned Flow does not see later changes to either unless invoke is called again.
     */
    override suspend fun invoke(): Flow<WalletState> {
        return if (FeatureFlag.REV_SHARE_MOBILE.isEnabled()) {
            // Each emission of the repository flow is mapped on its own, so a new response
            // produces a freshly built state. flowOn below moves the fetch and this mapping onto
            // the provider's network context.
            sponsorshipsRepo.fetchV5WalletResponse()
                .map { responseResult ->
                    when (responseResult) {
                        is NetworkResponse.Success -> {
                            //Monetization products
                            val products =
                                (if (responseResult.data.paymentSources.stripe?.products != null) {
                                    // Copying the Stripe products into a mutable set lets the
                                    // Spotify products be added next. Any product equal to one
                                    // already present collapses into a single entry.
                                    responseResult.data.paymentSources.stripe.products.toMutableSet()
                                } else {
                                    // Without Stripe products the set starts empty, so the result
                                    // holds only Spotify products, or none at all.
                                    mutableSetOf<MonetizationProduct>()
                                })

                            // When Spotify payments or their products are null, an empty set is
                            // added and the set is left as it was.
                            products.addAll(if (responseResult.data.paymentSources.spotifyPayments?.products != null) {
                                responseResult.data.paymentSources.spotifyPayments.products.toSet()
                            } else {
                                emptySet()
                            })

                            // The order of products handed to the UI comes only from this
                            // comparator. Insertion order from the two sources does not carry
                            // through.
                            val sortedMonetizationProducts = products.sortedWith(monetizationProductComparator())

                            //Wallet Data
                            val walletData = mutableListOf<WalletCup>()
                            // The combined earnings cup is added first whenever at least one
                            // payment source exists, so it always leads the cup list. When neither
                            // source exists, walletData stays empty and Loaded carries no cups.
                            if (responseResult.data.paymentSources.stripe != null || responseResult.data.paymentSources.spotifyPayments != null) {
                                // The creator figure comes from the first month-to-date entry and
                                // the sponsor figure from the second, if one exists. Empty state
                                // is decided by summing the integer amounts: entries 0 and 0 give
                                // 0, so the cup is empty. A null list also counts as 0.
                                val estimateEarning = responseResult.data.paymentSources.total
                                val stripePaymentSource =
                                    responseResult.data.paymentSources.stripe
                                val spotifyPaymentsPaymentSource =
                                    responseResult.data.paymentSources.spotifyPayments
                                walletData.add(
                                    WalletCup(
                                        title = resourceProvider.getString(R.string.wallet_earnings_header),
                                        subTitle = buildEarningsSubheader(
                                            resourceProvider = resourceProvider,
                                            stripePaymentSource = stripePaymentSource,
                                            spotifySource = spotifyPaymentsPaymentSource
                                        ),
                                        currencyBalance = CurrencyBalanceHolder(
                                            creatorPaymentCurrency = estimateEarning?.estimatedEarnings?.currentMonthToDate?.firstOrNull()
                                                .toCurrencyBalance(),
                                            sponsoryEarningsCurrency = estimateEarning?.estimatedEarnings?.currentMonthToDate?.getOrNull(
                                                1
                                            )
                                                ?.toCurrencyBalance()
                                        ),
                                        currencyBalanceDescription = resourceProvider.getString(
                                            R.string.wallet_earnings_currency_description
                                        ),
                                        currencyCtaHyperlink = null,
                                        isEmptyState = (estimateEarning?.estimatedEarnings?.currentMonthToDate?.map { it.amount.toInt() }
                                                ?.fold(0) { acc, i -> acc + i } ?: 0) == 0,
                                        currencyCtaText = resourceProvider.getString(R.string.wallet_earnings_analytics_cta),
                                        currencyCtaType = WalletCupCtaType.AnalyticsDeeplink(),
                                        walletCupType = WalletCupType.Earnings,
                                        tooltip = WalletCupToolTip(resourceProvider.getString(R.string.wallet_earnings_tooltip_message), resourceProvider.getString(R.string.got_it)
                                        )
                                    )
                                )
                            }


                            // The Spotify payouts cup is added only when that source is present.
                            // It always sits after the earnings cup and before any Stripe cup.
                            if (responseResult.data.paymentSources.spotifyPayments != null) {
                                val spotifyPayments =
                                    responseResult.data.paymentSources.spotifyPayments
                                // This flag gates both the balance and the description below. A
                                // null lastPayout means no payout has happened yet, which also
                                // selects the "first" header variant.
                                val isPayoutAvailable =
                                    responseResult.data.paymentSources.spotifyPayments.lastPayout != null
                                // Missing metadata counts as no month-to-date data, which hides
                                // the balance and may switch the description to the
                                // not-enough-data text.
                                val isMonthToDateDataAvailable =
                                    responseResult.data.metadata?.spotifyPayments?.isMonthToDateDataAvailable
                                        ?: false
                                walletData.add(
                                    WalletCup(
                                        title = if (spotifyPayments.lastPayout == null) resourceProvider.getString(
                                            R.string.wallet_spotify_payments_header_first
                                        ) else resourceProvider.getString(
                                            R.string.wallet_spotify_payments_header
                                        ),
                                        subTitle = buildEarningsSubheader(
                                            resourceProvider = resourceProvider,
                                            stripePaymentSource = null,
                                            spotifySource = spotifyPayments
                                        ),
                                        currencyBalance = if (!isMonthToDateDataAvailable || !isPayoutAvailable) null else {
                                            // Because this holder is built only when a payout
                                            // exists, the balance is the first current balance
                                            // amount, as an Int. A missing amount gives 0, and a
                                            // missing currency gives an empty string.
                                            CurrencyBalanceHolder(
                                                creatorPaymentCurrency = CurrencyBalance(
                                                    balance = if (spotifyPayments.lastPayout == null && (spotifyPayments.currentBalance?.firstOrNull()?.amount?.toInt() ?: 0) < 1000) 0 else spotifyPayments.currentBalance?.firstOrNull()?.amount?.toInt() ?: 0,
                                                    currencyCode = spotifyPayments.currentBalance?.firstOrNull()?.currency
                                                        ?: "" //TODO: double check this.
                                                ),
                                                sponsoryEarningsCurrency = null
                                            )
                                        },
                                        // The first balance is read before any branch is chosen
                                        currencyBalanceDescription = spotifyPayments.currentBalance.firstOrNull().let { currentBalance ->
                                            val isBelowTen = (currentBalance?.amount?.toInt() ?: 0) < 1000
                                            // The branch order sets priority. No payout wins
                                            // first, then missing month-to-date data, then a
                                            // balance below 1000. The default text is used only
                                            // when none of these applies.
                                            if (!isPayoutAvailable) {
                                                resourceProvider.getString(R.string.wallet_spotify_payments_currency_description_first)
                                            } else {
                                                if (!isMonthToDateDataAvailable) {
                                                    resourceProvider.getString(
                                                        R.string.wallet_spotify_payments_currency_description_not_enough_data
                                                    )
                                                } else {
                                                    // The 1000 threshold pairs with the literal "10"
                                                    // added to the currency symbol. For example, a USD
                                                    // balance of 850 takes this branch and fills the
                                                    // text with the symbol for the default locale
                                                    // followed by 10. A null balance falls through to
                                                    // the default text.
                                                    if (isBelowTen && currentBalance != null) {
                                                        String.format(
                                                            resourceProvider.getString(
                                                                R.string.wallet_spotify_payments_currency_description_below_ten
                                                            ),
                                                            Currency.getInstance(currentBalance.currency).symbol + "10"
                                                        )
                                                    } else {
                                                        resourceProvider.getString(
                                                            R.string.wallet_spotify_payments_currency_description_default
                                                        )
                                                    }
                                                }
                                            }
                                        },
                                        currencyCtaHyperlink = null,
                                        isEmptyState = false,
                                        currencyCtaText = resourceProvider.getString(
                                            R.string.wallet_spotify_payments_cta
                                        ),
                                        currencyCtaType = if (spotifyPayments.accessURL.isNullOrEmpty()) {
                                            // A null or empty access URL leaves the cup without a
                                            // CTA type, though the CTA text is still set.
                                            null
                                        } else {
                                            WalletCupCtaType.SpotifyPayoutsDashboard(url = spotifyPayments.accessURL)
                                        },
                                        walletCupType = WalletCupType.SpotifyPayouts,
                                        tooltip = WalletCupToolTip(resourceProvider.context.getText(R.string.wallet_spotify_payments_tooltip_message), resourceProvider.getString(R.string.got_it)
                                        )
                                    )
                                )
                            }

                            // The Stripe cup is added last, after the earnings and Spotify cups,
                            // and only when the Stripe source is present.
                            if (responseResult.data.paymentSources.stripe != null) {
                                val stripeCashOutRequirements =
                                    responseResult.data.requirements?.stripe?.cashOut
                                val stripePaymentSource =
                                    responseResult.data.paymentSources.stripe
                                // This code is used only as the cash-out currency below, where a
                                // missing value falls back to "USD".
                                val creatorPaymentCurrencyCode =
                                    responseResult.data.metadata?.stripe?.creatorPaymentCurrencyCode
                                walletData.add(
                                    WalletCup(
                                        title = resourceProvider.getString(R.string.wallet_stripe_header),
                                        subTitle = buildEarningsSubheader(
                                            resourceProvider = resourceProvider,
                                            stripePaymentSource = stripePaymentSource,
                                            spotifySource = null
                                        ),
                                        // No balance is shown before the first payout while nothing has been earned
                                        currencyBalance = CurrencyBalanceHolder(
                                            creatorPaymentCurrency = stripePaymentSource?.currentBalance?.firstOrNull()
                                                .toCurrencyBalance(),
                                            sponsoryEarningsCurrency = stripePaymentSource?.currentBalance?.getOrNull(
                                                1
                                            )
                                                ?.toCurrencyBalance()
                                        ).takeIf {
                                            // The holder is still built when a last payout exists
                                            // even if the balance list is empty, or when there are
                                            // balances but no payout. Only the combination of both
                                            // being absent drops it.
                                            !(stripePaymentSource?.lastPayout == null && stripePaymentSource?.currentBalance.isNullOrEmpty())
                                        },
                                        currencyBalanceDescription = if (stripePaymentSource?.lastPayout == null && stripePaymentSource?.currentBalance?.isEmpty() == true) {
                                            // This check needs a non-null but empty balance list;
                                            // a null list goes to the else branch. When it
                                            // matches, the empty-state description is shown
                                            // instead of a payout date.
                                            resourceProvider.getString(R.string.wallet_earnings_currency_description_empty_state)
                                        } else {
                                            // A missing or zero payout timestamp yields an empty
                                            // description rather than formatting the epoch.
                                            if (stripePaymentSource.lastPayout?.createdUnixTimestamp?.toLong() == null || stripePaymentSource.lastPayout.createdUnixTimestamp.toLong() == 0L) {
                                                ""
                                            } else {
                                                // The timestamp is treated as seconds, so it is
                                                // multiplied by 1000 to get the milliseconds that
                                                // format expects. For example, 1700000000 becomes
                                                // 1700000000000.
                                                String.format(
                                                    resourceProvider.getString(
                                                        R.string.wallet_stripe_currency_description
                                                    ),
                                                    SimpleDateFormat(
                                                        "MMM dd, yyyy"
                                                    ).apply {
                                                        // Setting the calendar here makes the payout date
                                                        // render in the device's default time zone.
                                                        calendar =
                                                            Calendar.getInstance(TimeZone.getDefault())

                                                    }
                                                        .format(
                                                            stripePaymentSource.lastPayout.createdUnixTimestamp.toLong() * 1000L
                                                        )
                                                )
                                            }
                                        },
                                        currencyCtaHyperlink = WalletCupHyperlink(
                                            url = stripePaymentSource.accessURL.toString()
                                        ),
                                        isEmptyState = stripePaymentSource.lastPayout == null && stripePaymentSource.currentBalance.isEmpty(),
                                        currencyCtaText = resourceProvider.getString(R.string.wallet_stripe_cash_out_cta),
                                        currencyCtaType = if (stripeCashOutRequirements == null || !stripeCashOutRequirements.isPayoutEnabled) {
                                            // The cash-out CTA is hidden when the response carries
                                            // no Stripe cash-out requirements or when payouts are
                                            // not enabled.
                                            null
                                        } else {
                                            // The amount in cents is the first current balance, or
                                            // 0 when there is none. The fee and the
                                            // requirements-met flag come straight from the
                                            // cash-out requirements.
                                            WalletCupCtaType.StripeCashOut(
                                                normalStripeCashProcessingFee = stripeCashOutRequirements.normalPayoutProcessingFeeInCents,
                                                accessUrl = stripePaymentSource.accessURL.toString(),
                                                creatorPaymentCurrency = creatorPaymentCurrencyCode
                                                    ?: "USD",
                                                amountInCents = stripePaymentSource.currentBalance.firstOrNull()?.amount?.toInt() ?: 0,
                                                stripeRequirementsMet = stripeCashOutRequirements.areStripeRequirementsMet
                                            )
                                        },
                                        walletCupType = WalletCupType.Stripe,
                                        tooltip = WalletCupToolTip(
                                            resourceProvider.getString(R.string.wallet_stripe_tooltip_message), resourceProvider.getString(R.string.got_it)
                                        )
                                    )
                                )
                            }
                            // Cups stay in insertion order: earnings, then Spotify payouts, then
                            // Stripe. A successful response with no payment sources yields an
                            // empty cup list.
                            WalletState.V5WalletState.Loaded(
                                monetizationProducts = sortedMonetizationProducts,
                                walletCups = walletData
                            )
                        }
                        else -> {
                            // Every non-Success response maps to the single Error state, with no
                            // cups or products.
                            WalletState.V5WalletState.Error
                        }
                    }
                }.flowOn(coroutineContextProvider.network)
        } else {
            val currentUser = userStore.currentUser
            val moneyStatus = currentUser?.moneyStatus
            val isUserEligible = moneyStatus?.canAccessWallet == true
            // Setup counts as required only when Stripe is explicitly reported as not connected
            // (false, not null) and host-read ads are off. For example, a null isStripeConnected
            // never requires setup.
            val isStripeSetupRequired =
                (moneyStatus?.isStripeConnected == false) && !FeatureFlag.HOST_READ_ADS.isEnabled()

            // This reduces to eligible and no setup required. The two checks below therefore read
            // as: ineligible, then eligible but needs setup, then show the wallet.
            val showStripeOnBoardingWallet = isUserEligible && !isStripeSetupRequired

            // Both early results are single-value flows built without any network call.
            if (!isUserEligible) {
                flowOf(WalletState.Empty)
            } else if (!showStripeOnBoardingWallet) {
                flowOf(WalletState.StripeSetupRequired)
            } else {
                // The onboarding use case is awaited before the wallet flow is built. Any status
                // other than complete, or a null dashboard URL, leaves an empty string as the
                // payout dashboard link.
                val stripeCashOut = commerceOnBoardingStatusUseCase()
                    .let { response ->
                        when (response) {
                            is CommerceOnBoardingStatus.OnBoardingStatusComplete -> {
                                response.dashboardUrl
                            }
                            else -> null
                        }
                    } ?: ""
                val cashOutUrlFlow = flowOf(stripeCashOut)
                // This legacy fetch is separate from the V5 fetch used by the flag-on path.
                val getWalletResponseFlow = sponsorshipsRepo.fetchWalletResponse()

                // combine waits for both flows to emit once. After that, every wallet response is
                // paired with the same cash-out URL, since the URL flow emits only once.
                cashOutUrlFlow.combine(getWalletResponseFlow) { cashOutUrl, walletResponse ->
                    if (walletResponse is NetworkResponse.Success) {
                        // The UI-state conversion is used only to decide which sources hold a
                        // currency. The raw response is what goes into the Available state.
                        val walletUiState = walletResponse.data.toWalletUiState()
                        val wallet = walletResponse.data

                        // Cases are tried top to bottom and the first match wins. Only Stripe
                        // empty gives payouts-only, only Spotify empty gives Stripe-only, and
                        // anything left falls to NoSourcePaymentAvailable.
                        when {
                            isStripeCurrencyEmpty(walletUiState.walletSourcesUiData.sources) && !isSpotifyPaymentsCurrencyEmpty(walletUiState.walletSourcesUiData.sources) -> {
                                WalletState.Available.OnlyPayoutsSupported(wallet, spotifyPayoutDashboard = cashOutUrl)
                            }
                            !isStripeCurrencyEmpty(walletUiState.walletSourcesUiData.sources) && isSpotifyPaymentsCurrencyEmpty(walletUiState.walletSourcesUiData.sources) -> {
                                WalletState.Available.OnyStripeSupported(wallet)
                            }
                            !isSpotifyPaymentsCurrencyEmpty(walletUiState.walletSourcesUiData.sources) && !isSpotifyPaymentsCurrencyEmpty(walletUiState.walletSourcesUiData.sources) -> {
                                WalletState.Available.StripeAndPayoutsSupported(wallet, spotifyPayoutDashboard = cashOutUrl)
                            }
                            else -> WalletState.Available.NoSourcePaymentAvailable(wallet)
                        }
                    } else {
                        // A failed wallet response in this path gives Empty rather than an error
                        // state.
                        WalletState.Empty
                    }
                }.flowOn(coroutineContextProvider.network)
            }
        }
    }
}
