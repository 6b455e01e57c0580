/*
 * Stores, reads and clears the encrypted client token, which may be null.
 */
package com.spotify.connectivity.httpclienttoken

interface ClientTokenPersistentStorage {
    /**
     * The encrypted client token
     */
    val encryptedClientToken: String?

    fun storeEncryptedClientToken(encryptedClientToken: String?)

    fun clearClientToken()
}
