/*
 * Dispatches serialized calls for one named service to four typed handlers that subclasses
 * implement. callSingle routes three request/response methods by their method string, callStream
 * routes the single streaming method authenticate, and callSync accepts none. In each path the
 * service check comes first, then the method match, so an unknown method is reported only when the
 * service name is right.
 */
package com.spotify.authentication.login5esperanto

import com.google.protobuf.InvalidProtocolBufferException
import com.spotify.authentication.login5esperanto.EsAuthenticateRequest.AuthenticateRequest
import com.spotify.authentication.login5esperanto.EsAuthenticateResult.AuthenticateResult
import com.spotify.authentication.login5esperanto.EsCodeRequired.CodeRequiredProceedRequest
import com.spotify.authentication.login5esperanto.EsCodeRequired.CodeRequiredProceedResult
import com.spotify.authentication.login5esperanto.EsCodeRequired.CodeRequiredResendRequest
import com.spotify.authentication.login5esperanto.EsCodeRequired.CodeRequiredResendResult
import com.spotify.authentication.login5esperanto.EsInteractionRequired.InteractionRequiredProceedRequest
import com.spotify.authentication.login5esperanto.EsInteractionRequired.InteractionRequiredProceedResult
import com.spotify.esperanto.esperanto.ServiceBase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@Suppress(
	"PRIVATE_IN_FINAL",
	"EXPLICIT_CALLABLE_AS_VALUE",
	"UNCHECKED_CAST",
	"RedundantVisibilityModifier",
	"RedundantReturnUnitType",
	"RemoveRedundantQualifierName",
	"REDUNDANT_VISIBILITY_MODIFIER",
	"REDUNDANT_RETURN_UNIT_TYPE"
)
/**
 * Decodes protobuf payloads, passes them to the typed abstract handlers and re-encodes the
 * results. Every entry point first rejects any service name other than name.
 */
public abstract class Login5Service : ServiceBase {
	/**
	 * Compared with the service argument in every call* method; any other value throws before the
	 * payload is parsed.
	 */
	override val name = "spotify.authentication.login5.impl.proto.Login5"

	/**
	 * Failures are thrown directly from this call rather than delivered through the returned
	 * Single: a wrong service, an unrecognised method, or a payload that parseFrom cannot decode.
	 */
	override fun callSingle(service: String, method: String, payload: ByteArray): Single<ByteArray> {
		if (service != name) {
			throw RuntimeException("Attempted to access mismatched [$service], but this service is [$name]")
		}
		if (method == "codeRequiredResend") {
			// map only serializes successful results; an error emitted by the handler's Single
			// reaches the caller unchanged.
			return codeRequiredResend(CodeRequiredResendRequest.parseFrom(payload)).map { m: CodeRequiredResendResult ->
				m.toByteArray()
			}
		}
		if (method == "codeRequiredProceed") {
			return codeRequiredProceed(CodeRequiredProceedRequest.parseFrom(payload)).map { m: CodeRequiredProceedResult ->
				m.toByteArray()
			}
		}
		if (method == "interactionRequiredProceed") {
			return interactionRequiredProceed(InteractionRequiredProceedRequest.parseFrom(payload)).map { m
				: InteractionRequiredProceedResult ->
				m.toByteArray()
			}
		}
		throw RuntimeException("Attempted to access unknown method. [$service:$method]")
	}

	/**
	 * Each AuthenticateResult the handler emits becomes its own ByteArray, so the caller sees one
	 * encoded message per emission.
	 */
	override fun callStream(service: String, method: String, payload: ByteArray): Observable<ByteArray> {
		if (service != name) {
			throw RuntimeException("Attempted to access mismatched [$service], but this service is [$name]")
		}
		if (method == "authenticate") {
			return authenticate(AuthenticateRequest.parseFrom(payload)).map { m: AuthenticateResult ->
				m.toByteArray()
			}
		}
		throw RuntimeException("Attempted to access unknown method. [$service:$method]")
	}

	/**
	 * No method is served synchronously, so after the service check this always throws.
	 */
	override fun callSync(service: String, method: String, payload: ByteArray): ByteArray {
		if (service != name) {
			throw RuntimeException("Attempted to access mismatched [$service], but this service is [$name]")
		}
		throw RuntimeException("Attempted to access unknown method. [$service:$method]")
	}

	/**
	 * Handlers receive requests already parsed from the payload; the method strings matched in
	 * callSingle and callStream are what select them.
	 */
	public abstract fun codeRequiredResend(request: CodeRequiredResendRequest): Single<CodeRequiredResendResult>

	public abstract fun codeRequiredProceed(request: CodeRequiredProceedRequest):
			Single<CodeRequiredProceedResult>

	public abstract fun interactionRequiredProceed(request: InteractionRequiredProceedRequest):
			Single<InteractionRequiredProceedResult>

	public abstract fun authenticate(request: AuthenticateRequest): Observable<AuthenticateResult>

}
