/*
 * Pairs a nullable username and auth blob, both defaulting to null.
 */
package com.spotify.authentication.credentials

data class UnencryptedCredentials(
    val username: String? = null,
    val authBlob: ByteArray? = null
)
