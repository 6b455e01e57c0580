/*
 * Hashes a string's UTF-8 bytes with SHA-256 and returns the 32-byte digest as Base64 text without
 * line breaks.
 */
package anchor.util.crypto

import android.util.Base64

import java.security.MessageDigest

object Sha256Hasher {

    fun sha256Base64(data: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val hashBytes = digest.digest(data.toByteArray())
        val base64 = Base64.encode(hashBytes, Base64.NO_WRAP)
        return String(base64, Charsets.UTF_8)
    }
}
