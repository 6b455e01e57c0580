package app.core

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class ActionEffectHandler4(@JvmField val handler: DelegatingHandler3) :
    CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<Any, Any> {

    override suspend fun handle(effect: Any, effect7: Effect7) {
        // Any effect other than LoadPollDetails throws ClassCastException.
        val result = handler.fetchPollDetails(effect as LoadPollDetails)
        effect7.launchSuspend(result)
    }
}
