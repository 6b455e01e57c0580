/*
 * Holds a single url string that is non-null and has no default, so callers must supply it.
 */
package anchor.api

data class StripeAuthUrlResponse(
    val url: String
)
