/*
 * Holds a Facebook access token and device id for login.
 */
package anchor.api

data class LoginFacebookRequest(
                 var accessToken: String,
                 var deviceId: String) {

    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy.
     */
    var loginType = "facebook"
}
