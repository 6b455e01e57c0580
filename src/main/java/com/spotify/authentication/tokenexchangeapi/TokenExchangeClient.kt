/*
 * Declares three calls that each deliver a TokenResult through a Single, two taking an audience or
 * url.
 */
package com.spotify.authentication.tokenexchangeapi

import io.reactivex.rxjava3.core.Single

public interface TokenExchangeClient {
	public fun getTokenForBuiltInAuthorization(): Single<TokenResult>
	public fun getTokenForWebAuthTransfer(audience: String): Single<TokenResult>
	public fun getSessionTransferTokenForWebAuthTransfer(url: String): Single<TokenResult>
}
