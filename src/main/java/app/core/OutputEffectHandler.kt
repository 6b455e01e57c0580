/*
 * Casts each Mobius effect to a ContentFilter, passes it to the comment thread handler's
 * handleReact and sends the returned value to the callback channel.
 */
package app.core

import kotlinx.coroutines.channels.SendChannel

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder

class OutputEffectHandler(val delegate: CommentThreadEffectHandler) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler<Any, Any> {
    override suspend fun a(input: Any, callback: SendChannel<Any>) {
        val reactAction: ContentFilter = input as ContentFilter
        val result: Any = delegate.handleReact(reactAction)
        callback.send(result)
    }
}
