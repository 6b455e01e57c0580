/*
 * Unchecked exception that pairs a message with the cause that triggered it.
 */
package com.spotify.s4p.networkutils

class NetworkException(message: String, cause: Throwable) : RuntimeException(message, cause)
