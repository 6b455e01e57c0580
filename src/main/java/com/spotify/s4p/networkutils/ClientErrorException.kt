/*
 * Unchecked exception that carries only a message and no cause.
 */
package com.spotify.s4p.networkutils

class ClientErrorException(message: String) : RuntimeException(message)
