/*
 * Wraps the default handler from WrappedComposables, passing it and 5 to the base class and
 * keeping it as dispatcher. Equality and hash code depend only on that field, so any two instances
 * built by this constructor compare equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class DispatcherHolder extends TaggedHandlerBase {
    public final Function2 dispatcher;

    public DispatcherHolder() {
        super(5, WrappedComposables.defaultHandler);
        this.dispatcher = WrappedComposables.defaultHandler;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DispatcherHolder)) {
            return false;
        }
        DispatcherHolder dispatcherHolder = (DispatcherHolder) obj;
        if (!Intrinsics.areEqual(this.dispatcher, dispatcherHolder.dispatcher)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.dispatcher.hashCode();
    }
}
