/*
 * Enumerates the nine standard HTTP request methods as named constants.
 */
package com.spotify.connectivity.traffic

enum class HttpMethod {
    GET,
    POST,
    PUT,
    PATCH,
    DELETE,
    HEAD,
    CONNECT,
    OPTIONS,
    TRACE,
}
