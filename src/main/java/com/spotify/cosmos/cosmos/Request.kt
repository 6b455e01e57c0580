package com.spotify.cosmos.cosmos

/** A request to a cosmos endpoint: the action ("GET", "POST", "SUB"...), the uri, headers and body. */
class Request @JvmOverloads constructor(
    val action: String?,
    val uri: String?,
    val body: ByteArray? = null,
    val headers: Map<String, String>? = null,
) {
    override fun toString(): String = "Request(action=$action, uri=$uri)"
}
