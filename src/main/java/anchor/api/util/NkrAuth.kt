/*
 * Builds a signed set of auth values from a user id, device id and token, stamped with the current
 * time in seconds.
 */
package anchor.api.util

import android.util.Base64
import anchor.service.prefs.UserPreferences
import java.security.MessageDigest

class NkrAuth(
    val nkrAuthDeviceId: String,
    val nkrAuthUserId: String,
    val nkrAuthTimestamp: String,
    val nkrAuthSignature: String) {

    companion object {
        fun from(userId: String, deviceId: String = UserPreferences.deviceId(), authToken: String?): NkrAuth {
            val now = System.currentTimeMillis() / 1000
            // Concatenation order is token, device, user, seconds; a null token is appended as the
            // text null.
            val data = authToken + deviceId + userId + now
            val signature = Base64.encode(
                    MessageDigest.getInstance("SHA-256").digest(data.toByteArray(Charsets.UTF_8)),
                Base64.NO_WRAP
            ).toString(Charsets.UTF_8)
            return NkrAuth(deviceId, userId, now.toString(), signature)
        }
    }
}
