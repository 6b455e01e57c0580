/*
 * Calls the stored suspend function with the stored argument and returns its result.
 */
package app.core

class DelegatingInvoker(
    private val inner: suspend (DelegateArg) -> Any?,
    private val arg: DelegateArg,
) {
    suspend fun run() = inner.invoke(arg)
}
