/*
 * Wraps a single SourceValue and takes its equality and hash from that value alone.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class WrappedValue2 extends UriBase {
    public final SourceValue source;

    public WrappedValue2(SourceValue source) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WrappedValue2)) {
            return false;
        }
        WrappedValue2 wrappedValue2 = (WrappedValue2) other;
        return Intrinsics.areEqual(this.source, wrappedValue2.source);
    }

    @Override
    public final int hashCode() {
        // source must be non-null or hashCode throws NullPointerException; equals tolerates null
        // through Intrinsics.areEqual.
        return this.source.hashCode();
    }
}
