/*
 * Response carrying one boolean, isEligible, decoded from the server reply.
 */
package anchor.api

data class MigrationEligibilityResponse(val isEligible: Boolean)
