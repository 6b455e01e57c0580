/*
 * Holds an outgoing request's method, URL, headers and sent byte count, and prints it without the
 * query string or credential-like headers.
 */
package com.spotify.connectivity.traffic

import java.net.URL

public data class RequestInfo(
    val method: HttpMethod,
    val url: URL,
    val headers: Map<String, String>,
    val bytesSent: Long,
) {
    // Header names (lower case) left out of toString()
    private val headersToRedact = hashSetOf("authorization", "client-token", "x-spotify-connection-id")

    /**
     * Keeps only entries whose lowercased name is absent from the set, so "Authorization" and
     * "AUTHORIZATION" are both dropped.
     */
    private fun redact(headers: Map<String, String>) = buildMap {
        headers.forEach { (k, v) ->
            if (k.lowercase() !in headersToRedact) {
                put(k, v)
            }
        }
    }

    private fun redactQuery(url: URL): String = with(url.toString()) {
        val indexOfQueryParams = indexOf("?")
        if (indexOfQueryParams > 0) {
            substring(0, indexOfQueryParams)
        } else {
            this
        }
    }

    // Drops the query string and sensitive headers
    override fun toString(): String =
        "RequestInfo(method=$method, url=${redactQuery(url)}, headers=${redact(headers)}, bytesSent=$bytesSent)"
}
