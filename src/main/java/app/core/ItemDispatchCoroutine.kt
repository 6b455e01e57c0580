/*
 * Hands collector to host.dispatch and suspends until that call returns.
 */
package app.core

class ItemDispatchCoroutine(private val host: ItemHost) {

    suspend fun run(collector: FlowCollector) {
        host.dispatch(collector)
    }

}
