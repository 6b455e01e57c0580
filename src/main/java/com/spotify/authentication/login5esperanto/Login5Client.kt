/*
 * Declares the Rx client API for the Login5 service. authenticate returns an Observable that may
 * emit several results, while the code-required and interaction-required steps each return a
 * Single holding one result.
 */
package com.spotify.authentication.login5esperanto

import com.google.protobuf.InvalidProtocolBufferException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface Login5Client {

    @Throws(InvalidProtocolBufferException::class)
    fun authenticate(
        request: EsAuthenticateRequest.AuthenticateRequest
    ): Observable<EsAuthenticateResult.AuthenticateResult>

    /**
     * Each step takes its own request message and yields the result type registered for it in
     * EsLogin5EsperantoDescriptor.
     */
    fun codeRequiredResend(
        request: EsCodeRequired.CodeRequiredResendRequest
    ): Single<EsCodeRequired.CodeRequiredResendResult>

    fun codeRequiredProceed(
        request: EsCodeRequired.CodeRequiredProceedRequest
    ): Single<EsCodeRequired.CodeRequiredProceedResult>

    fun interactionRequiredProceed(
        request: EsInteractionRequired.InteractionRequiredProceedRequest
    ): Single<EsInteractionRequired.InteractionRequiredProceedResult>
}
