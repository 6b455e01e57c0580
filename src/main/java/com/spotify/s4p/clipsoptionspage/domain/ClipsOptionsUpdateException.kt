/*
 * An IllegalArgumentException subtype that carries only the message it is given.
 */
package com.spotify.s4p.clipsoptionspage.domain

class ClipsOptionsUpdateException(message: String) : IllegalArgumentException(message)
