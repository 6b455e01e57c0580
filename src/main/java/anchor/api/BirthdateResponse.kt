/*
 * Response carrying an optional birthdate string, which is null when absent.
 */
package anchor.api

data class BirthdateResponse(
    var birthdate: String? = null
)
