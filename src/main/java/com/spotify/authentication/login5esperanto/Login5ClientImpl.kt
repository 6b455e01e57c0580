/*
 * Implements Login5Client on top of ClientBase. Every method sends its request through the
 * transport under the Login5 service ID and a fixed method name, then parses each returned byte
 * array into the expected result message. authenticate uses callStream, so it can yield many
 * results, while the other three use callSingle. A parse failure is rethrown as a RuntimeException
 * carrying the Base64 of the raw bytes and the original cause, and inside map this reaches
 * subscribers as an error signal.
 */
package com.spotify.authentication.login5esperanto

import com.google.protobuf.InvalidProtocolBufferException
import com.spotify.esperanto.esperanto.ClientBase
import com.spotify.esperanto.esperanto.Transport
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

internal class Login5ClientImpl(private val transport: Transport) : ClientBase(transport), Login5Client {

    @Throws(InvalidProtocolBufferException::class)
    override fun authenticate(
        request: EsAuthenticateRequest.AuthenticateRequest
    ): Observable<EsAuthenticateResult.AuthenticateResult> {
        // The service string must match serviceID in EsLogin5EsperantoDescriptor, and
        // "authenticate" must match a method registered there.
        return callStream(
            "spotify.authentication.login5.impl.proto.Login5",
            "authenticate",
            request
        ).map { data ->
            try {
                // This runs once per emitted byte array, so a single unparsable payload ends the
                // whole stream with an error.
                EsAuthenticateResult.AuthenticateResult.parseFrom(data)
            } catch (e: Exception) {
                // Base64 keeps arbitrary binary data printable in the message; for example, the
                // bytes 0x01 0x02 become AQI=.
                val encoded = java.util.Base64.getEncoder().encodeToString(data)
                throw RuntimeException(
                    "Unable to parse data as com.spotify.authentication.login5esperanto.EsAuthenticateResult.AuthenticateResult: '$encoded' (Base64)",
                    e
                )
            }
        }
    }

    override fun codeRequiredResend(
        request: EsCodeRequired.CodeRequiredResendRequest
    ): Single<EsCodeRequired.CodeRequiredResendResult> {
        // callSingle delivers one byte array, so at most one parse happens, and if it fails the
        // Single fails.
        return callSingle(
            "spotify.authentication.login5.impl.proto.Login5",
            "codeRequiredResend",
            request
        ).map { data ->
            try {
                // Because the catch takes any Exception, not only InvalidProtocolBufferException,
                // every parse-time error is wrapped with the same message format.
                EsCodeRequired.CodeRequiredResendResult.parseFrom(data)
            } catch (e: Exception) {
                val encoded = java.util.Base64.getEncoder().encodeToString(data)
                throw RuntimeException(
                    "Unable to parse data as com.spotify.authentication.login5esperanto.EsCodeRequired.CodeRequiredResendResult: '$encoded' (Base64)",
                    e
                )
            }
        }
    }

    override fun codeRequiredProceed(
        request: EsCodeRequired.CodeRequiredProceedRequest
    ): Single<EsCodeRequired.CodeRequiredProceedResult> {
        // Same shape as codeRequiredResend, differing only in the method name and the result type
        // that is parsed.
        return callSingle(
            "spotify.authentication.login5.impl.proto.Login5",
            "codeRequiredProceed",
            request
        ).map { data ->
            try {
                EsCodeRequired.CodeRequiredProceedResult.parseFrom(data)
            } catch (e: Exception) {
                val encoded = java.util.Base64.getEncoder().encodeToString(data)
                throw RuntimeException(
                    "Unable to parse data as com.spotify.authentication.login5esperanto.EsCodeRequired.CodeRequiredProceedResult: '$encoded' (Base64)",
                    e
                )
            }
        }
    }

    override fun interactionRequiredProceed(
        request: EsInteractionRequired.InteractionRequiredProceedRequest
    ): Single<EsInteractionRequired.InteractionRequiredProceedResult> {
        // The method name must match the interactionRequiredProceed entry in
        // EsLogin5EsperantoDescriptor.
        return callSingle(
            "spotify.authentication.login5.impl.proto.Login5",
            "interactionRequiredProceed",
            request
        ).map { data ->
            try {
                EsInteractionRequired.InteractionRequiredProceedResult.parseFrom(data)
            } catch (e: Exception) {
                // The original exception is kept as the cause, so the protobuf error detail stays
                // available next to the encoded bytes.
                val encoded = java.util.Base64.getEncoder().encodeToString(data)
                throw RuntimeException(
                    "Unable to parse data as com.spotify.authentication.login5esperanto.EsInteractionRequired.InteractionRequiredProceedResult: '$encoded' (Base64)",
                    e
                )
            }
        }
    }
}
