/*
 * Runs a suspend action on the factory's collector, passing the given value as its argument.
 */
package app.core

suspend fun stateEmitCoroutine(
    any: Any,
    action: suspend SharedFlowCollector<Any>.(Any) -> Unit,
    factory: CallbackFlow.Factory<*>
) {
    val collector = factory.collector as SharedFlowCollector<Any>
    action(collector, any)
}
