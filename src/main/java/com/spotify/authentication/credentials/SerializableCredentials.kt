/*
 * Holds a nullable username, auth blob and private device id, each defaulting to null.
 */
package com.spotify.authentication.credentials

data class SerializableCredentials(
    val username: String? = null,
    val authBlob: ByteArray? = null,
    @Suppress("UNUSED_PRIVATE_MEMBER") private val deviceId: String? = null
)
