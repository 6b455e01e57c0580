/*
 * Holds a Google ID token with the account's optional display name and email.
 */
package anchor.view.sim.authenticator

data class GoogleAuth(
        val accessToken: String,
        val displayName: String?,
        val email: String?
)
