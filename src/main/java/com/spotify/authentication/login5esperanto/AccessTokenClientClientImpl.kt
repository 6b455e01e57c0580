/*
 * Implements the RxJava client by sending each call through ClientBase's transport, addressed by a
 * fixed service name and method name. The raw byte replies are turned into protobuf messages by
 * the shared parser objects. getToken is a single request-reply call. onPermanentError is a
 * streaming call whose every emitted payload is parsed separately.
 */
package com.spotify.authentication.login5esperanto

import com.google.protobuf.Empty
import com.google.protobuf.InvalidProtocolBufferException
import com.spotify.authentication.login5esperanto.EsAccessTokenClient.AccessTokenResponse
import com.spotify.authentication.login5esperanto.EsAccessTokenClient.ErrorResponse
import com.spotify.authentication.login5esperanto.EsAccessTokenClient.GetTokenRequest
import com.spotify.esperanto.esperanto.ClientBase
import com.spotify.esperanto.esperanto.Transport

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

internal class AccessTokenClientClientImpl(private val transport: Transport) : ClientBase(transport), AccessTokenClientClient {
    override fun getToken(payload: GetTokenRequest): Single<AccessTokenResponse> {
        // The service and method strings must match exactly what the receiving side checks;
        // AccessTokenClientCoroutineService uses this same name and dispatches "getToken".
        return callSingle(
            "spotify.authentication.login5.impl.proto.AccessTokenClient",
            "getToken",
            payload
        ).map(AccessTokenResponseParser)
    }

    @Throws(InvalidProtocolBufferException::class)
    override fun onPermanentError(payload: Empty): Observable<ErrorResponse> {
        // Each streamed payload goes through ErrorResponseParser; one unparsable payload ends the
        // Observable with a RuntimeException.
        return callStream(
            "spotify.authentication.login5.impl.proto.AccessTokenClient",
            "onPermanentError",
            payload
        ).map(ErrorResponseParser)
    }

}
