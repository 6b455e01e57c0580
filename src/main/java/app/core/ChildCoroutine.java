/*
 * A coroutine that passes every exception it receives to UiHelpers.handleCoroutineException with
 * its own context and reports it as handled by returning true.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public class ChildCoroutine extends BaseCoroutine {
    public ChildCoroutine(CoroutineContext coroutineContext, boolean inheritParent, boolean active) {
        super(coroutineContext, inheritParent, active);
    }

    @Override
    public final boolean handleException(Throwable th) {
        UiHelpers.handleCoroutineException(context, th);
        return true;
    }
}
