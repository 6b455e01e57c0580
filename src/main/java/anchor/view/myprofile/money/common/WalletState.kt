/*
 * Sealed hierarchy of wallet states: loading, empty, error, Stripe setup required, Available
 * variants that each carry a Wallet and differ by supported payout sources, and a nested V5 branch
 * holding loaded products and cups or an error. The V5 Loaded and Error states never compare
 * equal, not even to themselves. Because of this, an equality check against the previous value
 * never treats a repeated V5 state as unchanged.
 */
package anchor.view.myprofile.money.common

import anchor.api.model.sponsorships.MonetizationProduct
import anchor.api.model.sponsorships.Wallet
import kotlin.random.Random

sealed class WalletState {
    sealed class V5WalletState : WalletState() {

        data class Loaded(
            val monetizationProducts: List<MonetizationProduct>,
            val cups: List<WalletCup>
        ) : V5WalletState() {
            /**
             * A new random hash on every call, together with equals always returning false, means
             * these states never match as keys in sets or maps.
             */
            override fun hashCode(): Int {
                return Random.nextInt()
            }

            override fun equals(other: Any?): Boolean {
                return false
            }
        }

        object Error : V5WalletState() {
            override fun hashCode(): Int {
                return Random.nextInt()
            }

            override fun equals(other: Any?): Boolean {
                return false
            }
        }
    }

    object Loading : WalletState()
    object Empty : WalletState()

    /**
     * A class rather than an object, so each instance is distinct under identity equality.
     */
    class Error : WalletState()

    sealed class Available(val wallet: Wallet) : WalletState() {
        class NoSourcePaymentAvailable(wallet: Wallet) : Available(wallet)
        class OnlyPayoutsSupported(wallet: Wallet, val statusMessage: String?) : Available(wallet)
        class OnyStripeSupported(wallet: Wallet) : Available(wallet)
        class StripeAndPayoutsSupported(wallet: Wallet, val statusMessage: String?) : Available(wallet)
    }

    object StripeSetupRequired : WalletState()
}
