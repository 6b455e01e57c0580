package app.core

import kotlinx.coroutines.channels.SendChannel

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class VisibilityEffectHandler(
    val host: PushActionHandler
) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<VisibilityEvent, VisibilityResult> {
    /**
     * Sends exactly one VisibilityResult per event. The result is false when the service is not
     * started or the flags are disabled. Otherwise it is the snapshot's boolean for
     * FlagHolder.KEY, which defaults to true when that key yields no value.
     */
    override suspend fun a(event: VisibilityEvent, transformer: SendChannel<Any>) {
        val service = host.secondary as ServiceHandle
        val visible = if (service.started) {
            val flags = service.balancer.flagHolder as FlagHolder
            var enabled = false
            if (flags.enabled) {
                val flagValue = flags.provider.snapshot()
                val flagKey = FlagHolder.KEY
                enabled = flagValue.getBoolean(flagKey, true)
            }
            enabled
        } else {
            false
        }
        transformer.send(VisibilityResult(visible))
    }
}
