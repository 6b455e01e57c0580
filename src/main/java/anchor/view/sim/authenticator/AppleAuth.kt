/*
 * Carries the token, the stored PKCE verifier and the new-user flag after Apple sign-in.
 */
package anchor.view.sim.authenticator

data class AppleAuth(
    val accessToken: String,
    val codeVerifier: String,
    val isNewUser: Boolean
)
