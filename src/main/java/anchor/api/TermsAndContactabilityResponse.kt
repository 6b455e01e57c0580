/*
 * Holds the terms-of-service and contactability result, where only the agreement flag is required.
 */
package anchor.api

data class TermsAndContactabilityResponse(
    val termsOfServiceVersion: Int? = null,
    val agreedToMinimumRequiredTermsOfService: Boolean,
    val contactabilityStatus: String? = null,
    val countryRule: String? = null
)
