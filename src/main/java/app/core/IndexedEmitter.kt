/*
 * Tags each emitted value with a fixed index, sends it to the delegate, then calls
 * resumeOnDispatcher.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class IndexedEmitter(
    private val delegate: ItemChannel,
    private val index: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        delegate.send(IndexedItem(index, value))
        resumeOnDispatcher()
    }
}
