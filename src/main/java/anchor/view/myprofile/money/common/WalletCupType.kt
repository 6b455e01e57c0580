/*
 * Names the three kinds of wallet cup: payouts, Stripe and earnings.
 */
package anchor.view.myprofile.money.common

enum class WalletCupType { SpotifyPayouts, Stripe, Earnings }
