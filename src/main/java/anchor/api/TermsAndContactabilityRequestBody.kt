/*
 * Request body recording a contactability opt-in, terms agreement and terms version.
 */
package anchor.api

data class TermsAndContactabilityRequestBody(
  val hasOptedIntoContactability: Boolean,
  val hasAgreedToTermsOfService: Boolean,
  val termsOfServiceVersion: Int,
)
