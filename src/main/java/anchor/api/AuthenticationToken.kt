package anchor.api

import java.io.Serializable

@Suppress("HardCodedStringLiteral")
data class AuthenticationToken(val token: String,
															 val expiration: Long): Serializable {
	/**
	 * Expiration is in epoch seconds; with expiration 1000 the token counts as expired from second
	 * 940.
	 */
	val isAuthTokenExpired: Boolean get() =
		(System.currentTimeMillis() / 1000) - (expiration - TOKEN_EXPIRATION_BUFFER) >= 0

	companion object {
		// Seconds before the expiration time at which the token already counts as expired.
		private const val TOKEN_EXPIRATION_BUFFER = 60
	}
}
