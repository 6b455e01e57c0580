/*
 * Coroutine context element that carries a name. Every instance is registered under the one static
 * KEY. Equality and hashing use only the name, and toString wraps the name in CoroutineName( and a
 * closing parenthesis.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NamedCoroutineContext extends ContextElementBase {
    public static final EmptyMessage KEY = new EmptyMessage(26);
    public final String name;

    public NamedCoroutineContext(String str) {
        // Every instance passes this same KEY object to the base class.
        super(KEY);
        this.name = str;
    }

    @Override
    public final boolean equals(Object any) {
        if (this == any) return true;

        if (!(any instanceof NamedCoroutineContext)) return false;
        return Intrinsics.areEqual(this.name, ((NamedCoroutineContext) any).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.closeWith(new StringBuilder("CoroutineName("), this.name, ')');
    }
}
