/*
 * Lists the states a monetization sunset screen can be in: loading, no product in the locale,
 * error, or a redirect flow that carries a url.
 */
package anchor.view.myprofile.money.common

sealed class MonetizationSunsetState {

    object Loading : MonetizationSunsetState()
    object NoProductInLocale : MonetizationSunsetState()

    /**
     * Both redirect cases expose url, and only HasActiveProducts also carries a product
     * permutation.
     */
    sealed class RedirectFlowEnabled(open val url: String) : MonetizationSunsetState() {
        data class NoActiveProduct(
            override val url: String
        ) : RedirectFlowEnabled(url)

        data class HasActiveProducts(
            val productPermutation: MonetizationProductPermutation,
            override val url: String
        ) : RedirectFlowEnabled(url)
    }

    object Error : MonetizationSunsetState()
}
