/*
 * Holds the outcome of a token request: either the issued tokens with their type, lifetime and
 * scopes, or an error code with its description, all as public final fields set once by the
 * constructor.
 */
package com.spotify.connectivity.http;

import java.util.List;

import p.vh7;

public class TokenResponse implements vh7 {
	public final String refreshToken;
	public final String accessToken;
	public final String tokenType;
	public final List<String> scope;
	public final String errorDescription;
	public final int expiresIn;
	public final int errorCode;

	/**
	 * The arguments are not in field order (expiresIn comes third, errorCode sixth), so callers
	 * must follow this signature; the scope list reference is stored as passed.
	 */
	public TokenResponse(String refreshToken, String accessToken, int expiresIn, String tokenType, List<String> scope,
			int errorCode, String errorDescription) {
		this.refreshToken = refreshToken;
		this.accessToken = accessToken;
		this.expiresIn = expiresIn;
		this.tokenType = tokenType;
		this.scope = scope;
		this.errorCode = errorCode;
		this.errorDescription = errorDescription;
	}
}
