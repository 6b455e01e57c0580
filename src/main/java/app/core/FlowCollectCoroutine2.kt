package app.core

suspend fun flowCollectCoroutine2(scope: Store2) {
    val flowCollectorTuple48Elements = ActionRunner2(0)
    flowCollectorTuple48Elements.viewModel = scope
    val producer = flowCollectorTuple48Elements
    val source = StateFlows.fromProducer(producer)
    // Drops the first value and takes one more, so at most one later emission reaches the emitter.
    val dropped = FlowUtils.dropElements(source, 1)
    val taken = FlowUtils.takeElements(dropped, 1)
    val emitter = EffectEmitter(14, scope)
    taken.collect(emitter)
}
