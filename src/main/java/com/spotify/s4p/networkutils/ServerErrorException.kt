/*
 * Unchecked exception that carries only a message and declares no other members.
 */
package com.spotify.s4p.networkutils

class ServerErrorException(message: String) : RuntimeException(message) {
}
