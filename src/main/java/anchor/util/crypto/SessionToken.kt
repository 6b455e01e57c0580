/*
 * Pairs a random UUID session id with its SHA-256 Base64 hash.
 */
package anchor.util.crypto

import java.util.UUID

class SessionToken {

    val sessionId = UUID.randomUUID().toString()
    val signature = Sha256Hasher.sha256Base64(sessionId)
}
