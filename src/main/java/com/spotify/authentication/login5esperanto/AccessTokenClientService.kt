/*
 * Routes raw byte requests for the AccessTokenClient service to typed handlers that a subclass
 * supplies. Each of callStream, callSingle and callSync first checks that the service argument
 * equals name. It then switches on the method string, parses the payload with the request
 * message's parseFrom, calls the abstract handler and turns each reply message back into bytes
 * with toByteArray. onPermanentError can only be reached through callStream, getToken only through
 * callSingle, and callSync accepts no method at all.
 */
package com.spotify.authentication.login5esperanto

import com.google.protobuf.Empty
import com.google.protobuf.InvalidProtocolBufferException
import com.spotify.esperanto.esperanto.ServiceBase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

abstract class AccessTokenClientService : ServiceBase {
    /**
     * The service argument of every call must equal this string, which is the same value as
     * serviceID in EsAccessTokenClientServiceEsperantoDescriptor.
     */
    override val name: String = "spotify.authentication.login5.impl.proto.AccessTokenClient"

    @Throws(InvalidProtocolBufferException::class)
    override fun callStream(
        service: String,
        method: String,
        payload: ByteArray
    ): Observable<ByteArray> {
        // A mismatched service throws before the payload is parsed, so a handler never sees a
        // request routed to another service.
        if(service != name) {
            throw RuntimeException("Attempted to access mismatched [$service], but this service is [$name]")
        }
        // Dispatch depends on the kind of call as well as the method name: for example, "getToken"
        // sent to callStream falls to else and throws, because it is only listed in callSingle.
        return when(method) {
            "onPermanentError" -> {
                 // Empty.parseFrom can throw InvalidProtocolBufferException on malformed bytes,
                 // which is why callStream declares it.
                 onPermanentError(
                     Empty.parseFrom(payload)
                 ).map { it.toByteArray() }
            }
            else -> throw RuntimeException("Attempted to access unknown method. [$service:$method]")
        }
    }
    
    abstract fun onPermanentError(payload: Empty) : Observable<EsAccessTokenClient.ErrorResponse>

    override fun callSingle(
        service: String,
        method: String,
        payload: ByteArray
    ): Single<ByteArray> {
        if(service != name) {
            throw RuntimeException("Attempted to access mismatched [$service], but this service is [$name]")
        }
        return when(method) {
            "getToken" -> {
                 getToken(
                     EsAccessTokenClient.GetTokenRequest.parseFrom(payload)
                 ).map { it.toByteArray() }
            }
            else -> throw RuntimeException("Attempted to access unknown method. [$service:$method]")
        }
    }
    
    abstract fun getToken(payload: EsAccessTokenClient.GetTokenRequest) : Single<EsAccessTokenClient.AccessTokenResponse>

    override fun callSync(service: String, method: String, payload: ByteArray): ByteArray {
        if(service != name) {
            throw RuntimeException("Attempted to access mismatched [$service], but this service is [$name]")
        }
        // This service has no synchronous methods.
        return when(method) {
            else -> throw RuntimeException("Attempted to access unknown method. [$service:$method]")
        }
    }
}
