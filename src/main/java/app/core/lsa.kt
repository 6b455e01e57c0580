/*
 * Turns each CreatePollEffect into one PollEvent through the executor's handleCreatePoll and sends
 * it on the channel, suspending while the channel can't accept it.
 */
package app.core

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder
import kotlinx.coroutines.channels.SendChannel

class CommandEffectHandler(
    private val executor: PollEffects,
) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<CreatePollEffect, PollEvent> {
    override suspend fun a(effect: CreatePollEffect, output: SendChannel<PollEvent>) = output.send(
        executor.handleCreatePoll(effect)
    )
}
