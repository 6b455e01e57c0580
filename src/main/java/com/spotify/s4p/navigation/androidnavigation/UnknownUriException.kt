/*
 * Unchecked RuntimeException carrying a message for an unrecognised URI.
 */
package com.spotify.s4p.navigation.androidnavigation

class UnknownUriException(message: String) : RuntimeException(message)
