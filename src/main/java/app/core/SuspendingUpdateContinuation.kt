/*
 * Applies the value to the source via UpdateSource.applyUpdate, returning its result.
 */
package app.core

private suspend fun suspendingUpdate(source: UpdateSource, value: UpdateValue): Any? {
    return UpdateSource.applyUpdate(source, value)
}
