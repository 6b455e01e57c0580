/*
 * Holds a user name and device id, with optional email, password, referral code and tokens;
 * loginType defaults to "anchor".
 */
package anchor.api

data class CreateUserRequest (
    var userName: String,
    var emailAddress: String?,
    var deviceId: String,
    var password: String? = null,
    var referralCode: String? = null,
    var loginType: String = "anchor",
    var accessToken: String? = null,
    var accessTokenSecret: String? = null
)
