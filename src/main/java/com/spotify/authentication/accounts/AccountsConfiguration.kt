/*
 * Mutable holder for the client and device identifiers, both starting empty.
 */
package com.spotify.authentication.accounts

class AccountsConfiguration {
    var clientId: String = ""

    var deviceId: String = ""
}
