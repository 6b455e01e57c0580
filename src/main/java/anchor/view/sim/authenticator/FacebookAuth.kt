/*
 * Holds a Facebook access token plus the optional profile name and email.
 */
package anchor.view.sim.authenticator

data class FacebookAuth(
    val accessToken: String,
    val name: String?,
    val email: String?
)
