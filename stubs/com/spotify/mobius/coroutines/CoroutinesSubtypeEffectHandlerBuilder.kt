// Stand-in for Mobius (com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder): routes each effect
// subtype to a suspending handler that runs in a coroutine under its execution policy and sends events back.
package com.spotify.mobius.coroutines

import com.spotify.mobius.Connectable
import com.spotify.mobius.Connection
import com.spotify.mobius.functions.Consumer
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

class CoroutinesSubtypeEffectHandlerBuilder<F : Any, E> {
    private val handlers = LinkedHashMap<KClass<*>, PolicyHandler<*, E>>()

    /** Handles one effect; events go to [output]. */
    fun interface EffectHandler<F, E> {
        suspend fun a(effect: F, output: SendChannel<E>)
    }

    /** A handler bound to the policy it runs under. */
    class PolicyHandler<F, E> internal constructor(
        internal val policy: ExecutionPolicy<F, E>,
        internal val handler: EffectHandler<F, E>,
    )

    /** How effects of one subtype run relative to each other. */
    sealed class ExecutionPolicy<F, E> {
        fun a(handler: EffectHandler<F, E>): PolicyHandler<F, E> = PolicyHandler(this, handler)

        /** Each effect starts only after the one before it has finished. */
        class RunSequentially<F, E> : ExecutionPolicy<F, E>()

        /** A new effect cancels the one still running. */
        class CancelPrevious<F, E> : ExecutionPolicy<F, E>()

        /** Effects run side by side. */
        class RunConcurrently<F, E> : ExecutionPolicy<F, E>()
    }

    fun <G : F> a(effectClass: KClass<G>, handler: PolicyHandler<G, E>): CoroutinesSubtypeEffectHandlerBuilder<F, E> {
        for (known in handlers.keys) {
            require(!(known.java.isAssignableFrom(effectClass.java) || effectClass.java.isAssignableFrom(known.java))) {
                "Effect classes may not be assignable to each other, collision found: $effectClass <-> $known"
            }
        }
        handlers[effectClass] = handler
        return this
    }

    fun <G : F> addEffectHandler(
        effectClass: KClass<G>,
        policy: ExecutionPolicy<G, E>,
        handler: EffectHandler<G, E>,
    ): CoroutinesSubtypeEffectHandlerBuilder<F, E> = a(effectClass, policy.a(handler))

    /** The Connectable that runs the registered handlers in [context]. */
    fun b(context: CoroutineContext): Connectable<F, E> {
        val routes = LinkedHashMap(handlers)
        return Connectable { output -> HandlerConnection(routes, context, output) }
    }

    fun build(context: CoroutineContext): Connectable<F, E> = b(context)

    private class HandlerConnection<F : Any, E>(
        private val routes: Map<KClass<*>, PolicyHandler<*, E>>,
        context: CoroutineContext,
        output: Consumer<E>,
    ) : Connection<F> {
        private val scope = CoroutineScope(context + SupervisorJob(context[Job]))
        private val events = Channel<E>(Channel.UNLIMITED)
        private val queues = HashMap<KClass<*>, Channel<F>>()
        private val running = HashMap<KClass<*>, Job>()

        init {
            scope.launch {
                for (event in events) output.accept(event)
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun accept(value: F) {
            val entry = routes.entries.firstOrNull { it.key.java.isInstance(value) }
                ?: throw IllegalArgumentException("No effect handler for ${value}")
            val key = entry.key
            val bound = entry.value as PolicyHandler<F, E>
            synchronized(this) {
                when (bound.policy) {
                    is ExecutionPolicy.RunSequentially -> {
                        val queue = queues.getOrPut(key) {
                            Channel<F>(Channel.UNLIMITED).also { channel ->
                                scope.launch { for (effect in channel) bound.handler.a(effect, events) }
                            }
                        }
                        queue.trySend(value)
                    }
                    is ExecutionPolicy.CancelPrevious -> {
                        running[key]?.cancel()
                        running[key] = scope.launch { bound.handler.a(value, events) }
                    }
                    is ExecutionPolicy.RunConcurrently -> {
                        scope.launch { bound.handler.a(value, events) }
                    }
                }
            }
        }

        override fun dispose() {
            synchronized(this) {
                queues.values.forEach { it.close() }
                events.close()
                scope.cancel()
            }
        }
    }
}
