/*
 * Push-token registration body; platform defaults to android, appVersion to 5.14.0, and token may
 * be null.
 */
package anchor.api

data class RegisterPushTokenRequest(
    var userId:String,
    var token:String?,
    var deviceId: String,
    var platform:String = "android",
    var appVersion:String = "5.14.0"
)
