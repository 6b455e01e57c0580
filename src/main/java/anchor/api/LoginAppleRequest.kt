/*
 * Bundles the access token, code verifier and device id for a login request.
 */
package anchor.api

data class LoginAppleRequest(
    val accessToken: String,
    val codeVerifier: String,
    val deviceId: String
) {
    /**
     * Always "apple"; declared in the body, so the generated equals, hashCode, toString and copy
     * ignore it.
     */
    val loginType = "apple"
}
