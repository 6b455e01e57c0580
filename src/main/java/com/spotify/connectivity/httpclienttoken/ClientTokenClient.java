/*
 * Declares a client with a stream of Option values and a ClientToken stream that takes a
 * millisecond timeout.
 */
package com.spotify.connectivity.httpclienttoken;

import io.reactivex.rxjava3.core.Observable;

import app.core.Option;

/** Client to fetch the clientTokens. */
public interface ClientTokenClient {

  Observable<Option> encryptedClientTokenSubscription();

  Observable<ClientToken> getToken(long timeoutMs);
}
