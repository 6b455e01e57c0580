/*
 * Holds a Google access token and device id for login.
 */
package anchor.api

data class LoginGoogleRequest(

                 var accessToken: String,
                 var deviceId: String) {

    /**
     * As a body property it is always "google" and is excluded from data-class equality and copy.
     */
    var loginType = "google"
}
