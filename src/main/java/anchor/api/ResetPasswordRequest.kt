/*
 * Carries one mutable email address string for a password reset request.
 */
package anchor.api

data class ResetPasswordRequest(var emailAddress: String)
