/*
 * Wraps a Function0 that must also be a FunctionReferenceImpl and gives the wrapper value
 * semantics. equals and hashCode both delegate to the wrapped reference, so two wrappers around
 * equal references compare equal and hash alike.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class WrappedValue3 {
    public final kotlin.jvm.internal.FunctionReferenceImpl value;

    public WrappedValue3(Function0 action) {
        // The cast throws ClassCastException unless the action is also a FunctionReferenceImpl.
        this.value = (kotlin.jvm.internal.FunctionReferenceImpl) action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WrappedValue3)) {
            return false;
        }
        kotlin.jvm.internal.FunctionReferenceImpl value = this.value;
        kotlin.jvm.internal.FunctionReferenceImpl otherValue = ((WrappedValue3) obj).value;
        return value.equals(otherValue);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
