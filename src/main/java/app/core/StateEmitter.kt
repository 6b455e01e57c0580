/*
 * Successful values are stored in the holder. On a failure, the carried exception is rethrown if
 * there is one; otherwise the held value is emitted and the holder is set to DONE_SYMBOL.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class StateEmitter(
    private val holder: ValueHolder,
    private val collector: FlowCollector<Any?>
) {

    suspend fun emitState(result: Any?) {
        val value = (result as Result).value
        if (value is Failure) {
            val failure = Result.exceptionOrNull(value)
            if (failure != null) {
                throw failure
            }
            val target = holder
            val current = target.value
            if (current != null) {
                // NULL_SYMBOL stands for a stored null and is emitted as null, while a holder
                // whose value is still null emits nothing.
                val emitted = if (current == CommentsUtils.NULL_SYMBOL) null else current
                collector.emit(emitted)
            }
            target.value = CommentsUtils.DONE_SYMBOL
        } else {
            holder.value = value
        }
    }
}
