/*
 * Wraps a coroutine context and forwards lookups, folding, equality and hashing to it, while plus
 * and minusKey return new wrappers around the delegate's result. Before wrapping, both of these
 * compare the Sink element of the old and new contexts; if the old one is a SinkImpl and the new
 * context holds a different element or none, its count is reset to zero.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardingContext implements CoroutineContext2 {
    public final CoroutineContext2 delegate;

    public ForwardingContext(CoroutineContext2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object object) {
        // Compares the delegate, not this wrapper, with the other object, so the wrapper counts as
        // equal to its bare delegate.
        return Intrinsics.areEqual(this.delegate, object);
    }

    @Override
    public final Object fold(Object object, Fn2 function2) {
        return this.delegate.fold(object, function2);
    }

    @Override
    public final KeyedItem get(ContextKey key) {
        return this.delegate.get(key);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final CoroutineContext2 minusKey(ContextKey key) {
        CoroutineContext2 reduced = this.delegate.minusKey(key);
        int flags = ContextFlags.VALUE;
        SinkKey sinkKey = Sink.KEY;
        // The Sink lookup goes through this wrapper's get, so it sees the delegate before the
        // change, and is compared with the lookup in the reduced context.
        Sink current = (Sink) this.get(sinkKey);
        Sink next = (Sink) reduced.get(sinkKey);
        if (current instanceof SinkImpl && !Intrinsics.areEqual(current, next)) {
            ((SinkImpl) current).count = 0;
        }
        return new ForwardingContext(reduced);
    }

    @Override
    public final CoroutineContext2 plus(CoroutineContext2 context) {
        CoroutineContext2 combined = this.delegate.plus(context);
        int flags = ContextFlags.VALUE;
        SinkKey sinkKey = Sink.KEY;
        Sink current = (Sink) this.get(sinkKey);
        Sink next = (Sink) combined.get(sinkKey);
        if (current instanceof SinkImpl && !Intrinsics.areEqual(current, next)) {
            ((SinkImpl) current).count = 0;
        }
        return new ForwardingContext(combined);
    }

    @Override
    public final String toString() {
        return "ForwardingCoroutineContext(delegate=" + this.delegate + ")";
    }
}
