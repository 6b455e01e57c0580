/*
 * Supplies the coroutine contexts used for main-thread work and network calls.
 */
package anchor.repositories

import kotlin.coroutines.CoroutineContext

interface CoroutineContextProvider {
    val main: CoroutineContext
    val network: CoroutineContext
}
