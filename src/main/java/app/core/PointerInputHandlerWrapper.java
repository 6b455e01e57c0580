/*
 * Adapts a Function2 to PointerInputEventHandler by forwarding invoke unchanged. Equality and hash
 * follow the wrapped function, so two wrappers around the same lambda compare equal. The same
 * holds for any handler that exposes an equal delegate through FunctionDelegateHolder.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerInputHandlerWrapper implements PointerInputEventHandler, FunctionDelegateHolder {
    public final Function2 delegate;

    public PointerInputHandlerWrapper(Function2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        // Both interfaces are required, so a handler that does not expose getFunctionDelegate
        // never equals this one.
        if ((obj instanceof PointerInputEventHandler) && (obj instanceof FunctionDelegateHolder)) {
            return Intrinsics.areEqual(this.delegate, ((FunctionDelegateHolder) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        return this.delegate;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final Object invoke(PointerInputScope baseMarker2, Continuation continuation) {
        return this.delegate.invoke(baseMarker2, continuation);
    }
}
