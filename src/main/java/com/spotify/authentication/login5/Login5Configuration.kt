/*
 * Mutable holder for a client identifier, a device identifier and a protocol number.
 */
package com.spotify.authentication.login5

class Login5Configuration {
    var clientId: String = ""
    var deviceId: String = ""
    var protocolVersion: Int = 0x3
}
