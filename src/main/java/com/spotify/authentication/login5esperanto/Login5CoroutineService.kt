/*
 * Server-side base for the Login5 service: a subclass implements the four handlers, and the three
 * call entry points route raw bytes to them. Every entry point first checks that the requested
 * service equals name. It then chooses a handler by the exact method string, parses the request
 * bytes into that handler's protobuf request, and serializes the result back to bytes. callSync
 * accepts no method, callStream accepts only authenticate, and callSingle accepts the other three.
 */
package com.spotify.authentication.login5esperanto

import com.spotify.authentication.login5esperanto.EsAuthenticateRequest.AuthenticateRequest
import com.spotify.authentication.login5esperanto.EsAuthenticateResult.AuthenticateResult
import com.spotify.authentication.login5esperanto.EsCodeRequired.CodeRequiredProceedRequest
import com.spotify.authentication.login5esperanto.EsCodeRequired.CodeRequiredProceedResult
import com.spotify.authentication.login5esperanto.EsCodeRequired.CodeRequiredResendRequest
import com.spotify.authentication.login5esperanto.EsCodeRequired.CodeRequiredResendResult
import com.spotify.authentication.login5esperanto.EsInteractionRequired.InteractionRequiredProceedRequest
import com.spotify.authentication.login5esperanto.EsInteractionRequired.InteractionRequiredProceedResult
import com.spotify.esperanto.esperanto.CoroutineServiceBase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

abstract class Login5CoroutineService : CoroutineServiceBase {
  /**
   * Every entry point compares incoming service names against this value, so it has to match the
   * string the client sends.
   */
  override val name = "spotify.authentication.login5.impl.proto.Login5"

  abstract fun authenticate(request: AuthenticateRequest): Flow<AuthenticateResult>

  abstract suspend fun codeRequiredResend(request: CodeRequiredResendRequest): CodeRequiredResendResult

  abstract suspend fun codeRequiredProceed(request: CodeRequiredProceedRequest): CodeRequiredProceedResult

  abstract suspend fun interactionRequiredProceed(request: InteractionRequiredProceedRequest): InteractionRequiredProceedResult

  /**
   * No method of this service is synchronous, so a call that passes the name check still always
   * ends in the unknown-method exception.
   */
  override fun callSync(service: String, method: String, data: ByteArray): ByteArray {
    if (service != name) {
      throw RuntimeException("Attempted to access mismatched [" + service + "], but this service is [" + name + ']')
    }
    throw RuntimeException("Attempted to access unknown method. [" + service + ':' + method + ']')
  }

  override fun callStream(service: String, method: String, data: ByteArray): Flow<ByteArray> {
    if (service != name) {
      throw RuntimeException("Attempted to access mismatched [" + service + "], but this service is [" + name + ']')
    }
    if (method != "authenticate") {
      throw RuntimeException("Attempted to access unknown method. [" + service + ':' + method + ']')
    }
    // The request is parsed eagerly, so malformed input throws from callStream itself, while each
    // result is serialized lazily as the handler's flow emits it.
    val req = AuthenticateRequest.parseFrom(data)
    return authenticate(req).map<AuthenticateResult, ByteArray> { it.toByteArray() }
  }

  override suspend fun callSingle(service: String, method: String, data: ByteArray): ByteArray {
    if (service != name) {
      throw RuntimeException("Attempted to access mismatched [" + service + "], but this service is [" + name + ']')
    }
    // Matching is exact and case-sensitive. For example, "codeRequiredResend" reaches
    // codeRequiredResend, but "authenticate" falls through to the final else and throws, because
    // it is served only through callStream.
    if (method == "codeRequiredResend") {
      val req = CodeRequiredResendRequest.parseFrom(data)
      return codeRequiredResend(req).toByteArray()
    } else if (method == "codeRequiredProceed") {
      val req = CodeRequiredProceedRequest.parseFrom(data)
      return codeRequiredProceed(req).toByteArray()
    } else if (method == "interactionRequiredProceed") {
      val req = InteractionRequiredProceedRequest.parseFrom(data)
      return interactionRequiredProceed(req).toByteArray()
    } else {
      throw RuntimeException("Attempted to access unknown method. [" + service + ':' + method + ']')
    }
  }
}
