package app.core

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

internal class CoroutinesEffectHandler(private val delegate: ActionEffectHandler) :
    CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<EffectRequest, ErrorTransformer, RequestEvent> {
    /**
     * The effect's contents are not read. Every request sends the verification and hands its
     * result to the dispatcher.
     */
    override suspend fun a(effect: EffectRequest, eventDispatcher: ErrorTransformer) {
        val command = delegate.sendEmailVerification()
        eventDispatcher.recoverSuspend(command)
    }
}
