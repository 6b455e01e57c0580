/*
 * Holds email, password and device id for login, with type defaulting to "anchor".
 */
package anchor.api

/**
 * Here loginType is a constructor parameter, so callers may override it and it counts in equality.
 */
data class LoginRequest(
    var emailAddress: String,
    var password: String,
    var deviceId: String,
    var loginType: String = "anchor"
)
