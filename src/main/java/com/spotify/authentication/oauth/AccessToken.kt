/*
 * Holds an access token, its type, and an expiry time value.
 */
package com.spotify.authentication.oauth

public class AccessToken {
	public var tokenType: String = ""
	public var accessToken: String = ""
	public var expiresAt: Long = 0
}
