package app.core
import kotlinx.coroutines.CoroutineScope

class FlowEmitLambda(
    @JvmField val source: InteractionSink,
    @JvmField val press: PressStart,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Emits a PressEnd for the same press it was given; scope is unused.
        val end = PressEnd(press)
        source.emit(end)
    }
}
