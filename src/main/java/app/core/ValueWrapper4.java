/*
 * Wraps a StatSource; equality and hash are those of the wrapped source.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ValueWrapper4 implements InteractSource {
    public final StatSource source;

    public ValueWrapper4(StatSource source) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ValueWrapper4 && Intrinsics.areEqual(this.source, ((ValueWrapper4) obj).source));
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
