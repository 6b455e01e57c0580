package com.spotify.cosmos.cosmos

/** A cosmos endpoint's answer: the status code, the uri it answers and the body. */
class Response @JvmOverloads constructor(
    val uri: String?,
    val status: Int,
    val body: ByteArray? = null,
    val headers: Map<String, String>? = null,
) {
    override fun toString(): String =
        "Response(uri=$uri, status=$status, body=${body?.toString(Charsets.UTF_8).orEmpty()})"
}
