package app.core

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class CommandEffectHandler(
    private val executor: PollEffects,
) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<CreatePoll, Event> {
    /**
     * Each effect yields exactly one event, the result of handleCreatePoll.
     */
    override suspend fun a(effect: CreatePoll, output: Consumer<Event>) = output.accept(
        executor.handleCreatePoll(effect)
    )
}
