/*
 * Suspends for the delay supplied by the stored factory, then runs onDelayElapsed if set.
 */
package app.core

suspend fun delayedCallback(current: KeyEventHandler2) {
    val delayMillis = (currentValueOf(current, storageServiceFactoryKey) as StorageServiceFactory).delayMillis()

    delayCoroutine(delayMillis)
    current.onDelayElapsed?.let {
        it.invoke()
    }
}
