/*
 * Maps API wallet models into UI state. toWalletUiState replaces missing sources with EMPTY,
 * toWalletSourcesUiData builds a Stripe row, a SpotifyPayments row and a Total row, and the list
 * helpers query those rows. Rows are found by the literal names "Stripe" and "SpotifyPayments", so
 * the names set in the mappers and the names used in the lookups must match.
 */
@file:JvmName("WalletStateKt")

package anchor.view.myprofile.money.common

import anchor.api.model.sponsorships.PaymentSources
import anchor.api.model.sponsorships.PaymentSourcesTotals
import anchor.api.model.sponsorships.SpotifyPayments
import anchor.api.model.sponsorships.Stripe
import anchor.api.model.sponsorships.Wallet

internal fun List<SourcePaymentUiData>.hasSingleCurrency(): Boolean {
    // Empty currencies, such as the Total row's, are dropped before counting distinct values. For
    // example, USD, USD, "" gives [USD] and true, USD, EUR gives false, and all-empty gives an
    // empty list, which also returns true.
    return this
            .filter { it.currency != "" }
            .map { it.currency }
            .distinct().let { it.size == 1 || it.isEmpty() }
}

internal fun List<SourcePaymentUiData>.isStripeCurrencyEmpty(): Boolean {
    // first throws if no row named Stripe exists. A currency that orEmpty turned into "" counts as
    // empty here.
    return first { it.name == "Stripe" }.currency.isNullOrBlank()
}

internal fun List<SourcePaymentUiData>.isSpotifyPaymentsCurrencyEmpty(): Boolean {
    return first { it.name == "SpotifyPayments" }.currency.isNullOrBlank()
}

internal fun PaymentSourcesTotals.toTotalSourcePaymentUiData(): SourcePaymentUiData {
    return SourcePaymentUiData(
            name = "Total",
            allTimeTotalCents = allTimeTotalCents,
            currency = "",
            currentBalanceCents = currentBalanceCents,
            pendingBalanceCents = 0
    )
}

internal fun SpotifyPayments.toSpotifyPaymentsUiData(): SourcePaymentUiData {
    return SourcePaymentUiData(
            name = "SpotifyPayments",
            allTimeTotalCents = allTimeTotalCents,
            currency = currency.orEmpty(),
            currentBalanceCents = currentBalanceCents,
            pendingBalanceCents = 0
    )
}

internal fun Stripe.toStripeUiData(): SourcePaymentUiData {
    return SourcePaymentUiData(
            name = "Stripe",
            allTimeTotalCents = allTimeTotalCents,
            currency = currency.orEmpty(),
            currentBalanceCents = currentBalanceCents,
            pendingBalanceCents = pendingBalanceCents ?: 0
    )
}

internal fun PaymentSources.toWalletSourcesUiData(): WalletSourcesUiData {
    val stripeUiData = (stripe ?: Stripe.EMPTY).toStripeUiData()
    val spotifyPaymentsUiData = (spotifyPayments ?: SpotifyPayments.EMPTY).toSpotifyPaymentsUiData()
    val totalUiData = (total ?: PaymentSourcesTotals.EMPTY).toTotalSourcePaymentUiData()

    // The order matters to consumers that read rows by position; the name-based helpers find rows
    // regardless of order.
    return WalletSourcesUiData(listOf(stripeUiData, spotifyPaymentsUiData, totalUiData))
}

internal fun Wallet.toWalletUiState(): WalletUiState {
    return WalletUiState(
            walletSourcesUiData = (sources ?: PaymentSources.EMPTY).toWalletSourcesUiData(),
            isPayoutEnabled = isPayoutEnabled,
            currency = this.currency
    )
}
