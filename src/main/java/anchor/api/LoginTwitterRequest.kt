/*
 * Holds a Twitter access token, its secret and a device id for login.
 */
package anchor.api

data class LoginTwitterRequest(
                 var accessToken: String,
                 var accessTokenSecret: String,
                 var deviceId: String) {

    /**
     * As a body property it stays out of equals, hashCode, toString and copy.
     */
    var loginType = "twitter"
}
