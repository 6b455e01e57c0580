package com.spotify.authentication.login5esperanto

import com.google.protobuf.InvalidProtocolBufferException
import kotlinx.coroutines.flow.Flow

/**
 * Coroutine form of Login5Client. Single-result calls become suspend functions that return the
 * parsed result directly.
 */
interface Login5CoroutineClient {

    /**
     * Unlike the other methods, authenticate is not a suspend function and returns a Flow of
     * results, not a single parsed result.
     */
    @Throws(InvalidProtocolBufferException::class)
    fun authenticate(
        request: EsAuthenticateRequest.AuthenticateRequest
    ): Flow<EsAuthenticateResult.AuthenticateResult>

    suspend fun codeRequiredResend(
        request: EsCodeRequired.CodeRequiredResendRequest
    ): EsCodeRequired.CodeRequiredResendResult

    suspend fun codeRequiredProceed(
        request: EsCodeRequired.CodeRequiredProceedRequest
    ): EsCodeRequired.CodeRequiredProceedResult

    suspend fun interactionRequiredProceed(
        request: EsInteractionRequired.InteractionRequiredProceedRequest
    ): EsInteractionRequired.InteractionRequiredProceedResult
}
