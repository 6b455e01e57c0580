/*
 * Coroutine context element that also acts as a CoroutineExceptionHandler and is registered under
 * the key given to its constructor, so coroutines whose context holds it send uncaught exceptions
 * to handleException.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * Fixed per instance at construction, and read by handleException on each call.
     */
    public final int id;

    public CoroutineErrorHandler(CoroutineContext.Key eg, int id) {
        super(eg);
        this.id = id;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable error) {
        int id = this.id;
    }

    private final void logError(CoroutineContext context, Throwable error) {
    }

    private final void logWarning(CoroutineContext context, Throwable error) {
    }
}
