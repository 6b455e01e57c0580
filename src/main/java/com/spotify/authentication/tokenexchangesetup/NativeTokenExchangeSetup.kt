/*
 * Interface with two members: getNThis, which returns a Long, and destroy.
 */
package com.spotify.authentication.tokenexchangesetup

interface NativeTokenExchangeSetup {
    fun getNThis(): Long

    fun destroy()
}
