/*
 * Client side of the Login5 service: each method hands its request to the base class's callStream
 * or callSingle, tagged with the service name "spotify.authentication.login5.impl.proto.Login5"
 * and the method name, then parses the returned bytes into the matching protobuf result.
 * authenticate is the one streaming call and parses every emitted chunk; the other three methods
 * suspend for a single reply. Any parse failure is rethrown as a RuntimeException that carries the
 * raw reply Base64-encoded and keeps the original exception as its cause.
 */
package com.spotify.authentication.login5esperanto

import com.spotify.authentication.login5esperanto.EsAuthenticateResult.AuthenticateResult
import com.spotify.authentication.login5esperanto.EsCodeRequired.CodeRequiredProceedResult
import com.spotify.authentication.login5esperanto.EsCodeRequired.CodeRequiredResendResult
import com.spotify.authentication.login5esperanto.EsInteractionRequired.InteractionRequiredProceedResult
import com.spotify.esperanto.esperanto.CoroutineClientBase
import com.spotify.esperanto.esperanto.CoroutineTransport
import java.util.Base64
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class Login5CoroutineClientImpl(private val transport: CoroutineTransport) : CoroutineClientBase(transport), Login5CoroutineClient {
  override fun authenticate(request: EsAuthenticateRequest.AuthenticateRequest): Flow<AuthenticateResult> {
    // The service and method strings must equal the ones Login5CoroutineService compares against,
    // or the call is rejected on the receiving side.
    val responses = callStream(
        "spotify.authentication.login5.impl.proto.Login5",
        "authenticate",
        request)
    // Flow.map is lazy, so each chunk is parsed only when the flow is collected; a malformed chunk
    // fails the collection, not the authenticate call itself.
    return responses.map<ByteArray, AuthenticateResult> { bs ->
      try {
            EsAuthenticateResult.AuthenticateResult.parseFrom(bs)
      } catch (e: Exception) {
            // Base64 keeps arbitrary bytes printable in the exception message; for example, the
            // bytes 0x01 0x02 appear as "AQI=".
            val bytes = Base64.getEncoder().encodeToString(bs)
            throw java.lang.RuntimeException("Unable to parse data as com.spotify.authentication.login5esperanto.EsAuthenticateResult.AuthenticateResult: '" + bytes + "' (Base64)", e)
      }
    }
  }

  override suspend fun codeRequiredProceed(request: EsCodeRequired.CodeRequiredProceedRequest): CodeRequiredProceedResult {
    // This call sits outside the try block, so transport failures propagate as they are; only
    // parse errors get wrapped.
    val data = callSingle(
        "spotify.authentication.login5.impl.proto.Login5",
        "codeRequiredProceed",
        request)
    try {
      return EsCodeRequired.CodeRequiredProceedResult.parseFrom(data)
    } catch (e: Exception) {
        val bytes = Base64.getEncoder().encodeToString(data)
        throw java.lang.RuntimeException("Unable to parse data as com.spotify.authentication.login5esperanto.EsCodeRequired.CodeRequiredProceedResult: '" + bytes + "' (Base64)", e)
    }
  }

  override suspend fun codeRequiredResend(request: EsCodeRequired.CodeRequiredResendRequest): CodeRequiredResendResult {
    val data = callSingle(
        "spotify.authentication.login5.impl.proto.Login5",
        "codeRequiredResend",
        request)
    try {
      return EsCodeRequired.CodeRequiredResendResult.parseFrom(data)
    } catch (e: Exception) {
        val bytes = Base64.getEncoder().encodeToString(data)
        throw java.lang.RuntimeException("Unable to parse data as com.spotify.authentication.login5esperanto.EsCodeRequired.CodeRequiredResendResult: '" + bytes + "' (Base64)", e)
    }
  }

  override suspend fun interactionRequiredProceed(request: EsInteractionRequired.InteractionRequiredProceedRequest):
      InteractionRequiredProceedResult {
    val data = callSingle(
        "spotify.authentication.login5.impl.proto.Login5",
        "interactionRequiredProceed",
        request)
    try {
      return EsInteractionRequired.InteractionRequiredProceedResult.parseFrom(data)
    } catch (e: Exception) {
        val bytes = Base64.getEncoder().encodeToString(data)
        throw java.lang.RuntimeException("Unable to parse data as com.spotify.authentication.login5esperanto.EsInteractionRequired.InteractionRequiredProceedResult: '" + bytes + "' (Base64)", e)
    }
  }
}
