/*
 * Holds token fields; toString falls back to Any's, omitting their values.
 */
package com.spotify.authentication.tokenexchangeapi

public data class Token(
	val accessToken: String,
	val tokenType: String,
	val expiresAtTime: Long
) {
	override fun toString(): String {
		return super.toString()
	}
}
