package app.core

class FlowEmitLambda(
    @JvmField val source: InteractionSink,
    @JvmField val press: PressStart,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        // Emits a PressEnd for the same press it was given; scope is unused.
        val end = PressEnd(press)
        source.emit(end)
    }
}
