/*
 * Coroutine body that ends a pointer press: it wraps the given Press in a matching Release
 * interaction and emits it to the interaction source, so observers see that press finish.
 */
package app.core
import kotlinx.coroutines.CoroutineScope

import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionSink
import androidx.compose.foundation.interaction.PressInteraction.Press as PressStart
import androidx.compose.foundation.interaction.PressInteraction.Release as PressEnd

class FlowEmitLambda(
    @JvmField val source: InteractionSink,
    @JvmField val press: PressStart,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val end = PressEnd(press)
        source.emit(end)
    }
}
